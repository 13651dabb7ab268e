/*
 * Unchecked exception wrapping a cause, optionally with a message.
 */
package unnamed;

public final class ProcessingException extends RuntimeException
{
    public ProcessingException(final Throwable t) {
        super(t);
    }
    
    public ProcessingException(final String message, final Throwable t) {
        super(message, t);
    }
}
