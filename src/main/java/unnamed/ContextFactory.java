/*
 * Builds a new tracked task on each get call and calls factory.create() each time, so every task
 * gets the TaskTracker from its own create call.
 */
package unnamed;

import android.content.Context;

/**
 * Kind 0 builds a DeviceTask and any other kind a SignalTask: contextOrNameProvider supplies the
 * Context (kind 0) or the task name, configOrSourceProvider the request config (kind 0) or the
 * SignalSource.
 */
public final class ContextFactory implements ServiceSupplier {

    public final TaskTrackerFactory factory;
    public final ExecutorSupplier configOrSourceProvider;
    public final ContextSupplier contextOrNameProvider;
    public final byte kind;

    /**
     * Overload resolution picks the kind: this kind-1 form takes the source supplier first and the
     * name supplier last, the reverse of the kind-0 form, which takes the Context supplier first.
     */
    public ContextFactory(final ContextSupplier configOrSourceProvider, final TaskTrackerFactory factory, final ContextSupplier contextOrNameProvider) {
        this.kind = 1;
        this.contextOrNameProvider = contextOrNameProvider;
        this.factory = factory;
        this.configOrSourceProvider = configOrSourceProvider;
    }

    public ContextFactory(final ContextSupplier contextOrNameProvider, final ExecutorSupplier configOrSourceProvider, final TaskTrackerFactory factory) {
        this.kind = 0;
        this.contextOrNameProvider = contextOrNameProvider;
        this.factory = factory;
        this.configOrSourceProvider = configOrSourceProvider;
    }

    @Override
    public final Object get() {
        return switch (this.kind) {
            default -> {
                final SignalSource signalSource = (SignalSource) this.configOrSourceProvider.get();
                final TaskTracker tracker = this.factory.create();
                yield new SignalTask(signalSource, tracker, (String) this.contextOrNameProvider.get());
            }
            case 0 -> {
                final Context context = (Context)this.contextOrNameProvider.get();
                // Kind 0 casts configOrSourceProvider to RequestConfigSupplier, so a supplier of
                // any other type passed to the kind-0 constructor fails here with a
                // ClassCastException.
                final AdRequestConfig config = ((RequestConfigSupplier)this.configOrSourceProvider).config();
                final TaskTracker tracker = this.factory.create();
                yield new DeviceTask(context, config, tracker, (byte)0);
            }
        };
    }
}
