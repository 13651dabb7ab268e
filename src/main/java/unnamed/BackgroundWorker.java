package unnamed;

/**
 * A single-method callback whose process takes no arguments and returns nothing.
 */
public interface BackgroundWorker {
    void process();
}
