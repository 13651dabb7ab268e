package unnamed;

// Logs SDK events to the ad servers (outside).
public interface EventLogger {
    void logError(int code, long value, Exception error);
}
