package unnamed;

// The seek points at or before and after a time; the same point twice when there is one.
public class SeekPointPair {
    public final SeekPosition first;
    public final SeekPosition second;

    public SeekPointPair(SeekPosition first, SeekPosition second) {
        this.first = first;
        this.second = second;
    }
}
