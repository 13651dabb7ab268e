package unnamed;

public class AtomSizeFailure { // SKELETON
}
