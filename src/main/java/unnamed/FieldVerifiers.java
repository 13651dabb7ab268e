/*
 * Both fields alias the single FieldVerifier.INSTANCE, so either name gives the same object.
 */
package unnamed;

public final class FieldVerifiers {
    public static final FieldVerifier verifier = FieldVerifier.INSTANCE;
    public static final FieldVerifier DEFAULT = verifier;
}
