/*
 * An empty type, handed out by ChannelModule and held by ChannelRouter.
 */
package unnamed;

public class ChannelRegistry {
}
