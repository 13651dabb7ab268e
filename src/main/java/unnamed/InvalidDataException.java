/*
 * A checked exception that carries only a message.
 */
package unnamed;

public final class InvalidDataException extends Exception {
    public InvalidDataException(String message) { super(message); }
}
