package unnamed;

public class ChannelSource { // SKELETON
}
