package unnamed;

// Granules of an Ogg audio stream are samples, sampleRate of them a second.
public class GranuleReader {
    public final int sampleRate;

    public GranuleReader(int sampleRate) {
        this.sampleRate = sampleRate;
    }
}
