package unnamed;

/**
 * Adds nothing to ResultCallback, so implementers supply only that interface's methods.
 */
public interface AsyncRequest extends ResultCallback {
}
