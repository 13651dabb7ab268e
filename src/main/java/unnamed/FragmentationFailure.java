package unnamed;

// What the input turned out to be, against the caller's expectation.
public enum FragmentationFailure implements SniffFailure {
    FRAGMENTED, NOT_FRAGMENTED
}
