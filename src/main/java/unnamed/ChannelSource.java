/*
 * An empty type with no fields; ChannelCollector keeps one instance of it.
 */
package unnamed;

public class ChannelSource {
}
