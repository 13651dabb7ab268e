package unnamed;

public class SeekPointPair { // SKELETON
}
