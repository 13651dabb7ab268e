package unnamed;

public class ParsableBytes { // SKELETON
}
