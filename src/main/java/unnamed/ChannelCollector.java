/*
 * Keeps the ChannelSource it was built with and has no other state.
 */
package unnamed;

public final class ChannelCollector {
    public final ChannelSource source;

    public ChannelCollector(ChannelSource source) {
        this.source = source;
    }
}
