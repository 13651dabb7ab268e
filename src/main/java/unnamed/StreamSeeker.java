package unnamed;

public class StreamSeeker { // SKELETON
}
