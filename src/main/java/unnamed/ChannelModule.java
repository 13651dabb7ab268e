package unnamed;

public class ChannelModule { // SKELETON
}
