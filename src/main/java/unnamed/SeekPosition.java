package unnamed;

public class SeekPosition { // SKELETON
}
