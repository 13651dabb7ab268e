package unnamed;

public class ChannelRegistry { // SKELETON
}
