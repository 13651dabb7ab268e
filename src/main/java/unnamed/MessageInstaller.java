package unnamed;

/**
 * Two calls: one installs a message listener, the other removes it.
 */
public interface MessageInstaller {
    void installMessageListener();

    void removeMessageListener();
}
