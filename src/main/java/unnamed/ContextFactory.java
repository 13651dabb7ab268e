package unnamed;

import android.content.Context;

/**
 * Kind 0 builds a DeviceTask and any other kind a SignalTask. Field names do not match their
 * roles: in kind 0, stringProvider supplies the Context and contextProvider the request config.
 */
public final class ContextFactory implements ServiceSupplier {

    public final TaskTrackerFactory factory;
    public final ExecutorSupplier contextProvider;
    public final ContextSupplier stringProvider;
    public final byte kind;

    public ContextFactory(final ContextSupplier contextProvider, final TaskTrackerFactory factory, final ContextSupplier stringProvider) {
        this.kind = 1;
        this.stringProvider = stringProvider;
        this.factory = factory;
        this.contextProvider = contextProvider;
    }

    public ContextFactory(final ContextSupplier stringProvider, final ExecutorSupplier contextProvider, final TaskTrackerFactory factory) {
        this.kind = 0;
        this.stringProvider = stringProvider;
        this.factory = factory;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // factory.create() runs on every call, so each task gets its own TaskTracker.
        return switch (this.kind) {
            default -> {
                final SignalSource signalSource = (SignalSource) this.contextProvider.get();
                final TaskTracker tracker = this.factory.create();
                yield new SignalTask(signalSource, tracker, (String) this.stringProvider.get());
            }
            case 0 -> {
                final Context context = (Context)this.stringProvider.get();
                final AdRequestConfig config = ((RequestConfigSupplier)this.contextProvider).config();
                final TaskTracker tracker = this.factory.create();
                yield new DeviceTask(context, config, tracker, (byte)0);
            }
        };
    }
}
