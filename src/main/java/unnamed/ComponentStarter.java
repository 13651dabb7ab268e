package unnamed;

// Starts a component once the SDK initializes (the signal collector).
public interface ComponentStarter {
    void start();
}
