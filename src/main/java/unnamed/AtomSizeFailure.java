package unnamed;

// A box whose size is below the minimum for its type.
public class AtomSizeFailure implements SniffFailure {
    public final int atomType;
    public final long atomSize;
    public final int minimumSize;

    public AtomSizeFailure(int atomType, long atomSize, int minimumSize) {
        this.atomType = atomType;
        this.atomSize = atomSize;
        this.minimumSize = minimumSize;
    }
}
