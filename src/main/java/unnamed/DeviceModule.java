package unnamed;

// Gives the device profile.
public final class DeviceModule implements ExecutorSupplier {
    public InfoSource provider;

    public Object get() {
        return provider.profile();
    }
}
