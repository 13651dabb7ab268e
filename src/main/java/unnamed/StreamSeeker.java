package unnamed;

// An Ogg stream's audio pages span [startPosition, endPosition) and hold totalGranules samples.
public class StreamSeeker {
    public final GranuleReader reader;
    public final long startPosition;
    public final long endPosition;
    public final long totalGranules;

    public StreamSeeker(GranuleReader reader, long startPosition, long endPosition, long totalGranules) {
        this.reader = reader;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.totalGranules = totalGranules;
    }
}
