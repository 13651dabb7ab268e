package unnamed;

/** A server list that does not verify against AppConfig.signingKey or cannot be read. */
public final class InvalidListException extends Exception {
    public InvalidListException(String message) {
        super(message);
    }
}
