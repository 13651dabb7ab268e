package unnamed;

// Gives the package name of its context.
public final class PackageModule implements ExecutorSupplier {
    public ContextModule contextModule;

    public Object get() {
        return contextModule.context().getPackageName();
    }
}
