/*
 * get reads the registry from core on each call, so core must be set before any get.
 */
package unnamed;

// Gives the component's channelRegistry.
public final class ChannelModule implements ExecutorSupplier {
    public ParentComponent core;

    public Object get() {
        return core.channelRegistry;
    }
}
