package unnamed;

public class ParsableBuffer { // SKELETON
}
