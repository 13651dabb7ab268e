package unnamed;

public class FrameSource { // SKELETON
}
