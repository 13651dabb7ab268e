package unnamed;

public class ChannelRouter { // SKELETON
}
