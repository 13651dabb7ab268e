package unnamed;

// Logs the SDK's initialization from its start.
public interface InitializationLogger {
    void onStart();
}
