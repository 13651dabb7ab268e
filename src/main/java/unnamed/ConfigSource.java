package unnamed;

public class ConfigSource {
    // The suppliers TaggedDispatcher(config, context, requestId) builds its graph from.
    public ContextSupplier executorSupplier, schedulerSupplier;
    public ExecutorSupplier clockSupplier, versionSupplier, sharedConfig, signalsSupplier, settingsSupplier;
}
