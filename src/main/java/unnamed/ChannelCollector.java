package unnamed;

public class ChannelCollector { // SKELETON
}
