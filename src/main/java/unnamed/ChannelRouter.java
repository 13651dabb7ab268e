package unnamed;

import java.util.Map;

/**
 * Holds three maps, a ContextSupplier and the ChannelRegistry; the supplier caches the first value
 * its source builds, so every get returns that same object.
 */
public final class ChannelRouter {
    public final Map first;
    public final Map second;
    public final Map third;
    public final ContextSupplier source;
    public final ChannelRegistry registry;

    public ChannelRouter(Map first, Map second, Map third, ContextSupplier source, ChannelRegistry registry) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.source = source;
        this.registry = registry;
    }
}
