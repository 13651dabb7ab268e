package unnamed;

/**
 * Receives handler options, a payload byte array and a flag in one call.
 */
public interface PayloadHandler {
    void handle(HandlerOptions options, byte[] payload, boolean flag);
}
