/*
 * An immutable pass-or-fail result; WorkDatabaseCallback gives a null message when it passes.
 */
package unnamed;

public final class ValidationResult {
    public final boolean isValid;
    public final String message;

    public ValidationResult(boolean isValid, String message) {
        this.isValid = isValid;
        this.message = message;
    }
}
