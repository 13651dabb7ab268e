/*
 * Seek index for a stream measured in granules, mapping time linearly onto the byte range between
 * seeker.startPosition and seeker.endPosition. It always reports itself seekable, derives the
 * duration from totalGranules and the reader's sampleRate, and returns the same point as both
 * halves of the pair.
 */
package unnamed;

import java.math.BigInteger;

public final class GranuleSeekMap implements SeekIndex {

    public final StreamSeeker seeker;

    public GranuleSeekMap(StreamSeeker seeker) {
        this.seeker = seeker;
    }

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        GranuleReader reader = seeker.reader;
        // Example: 441,000 granules at sampleRate 44,100 give 10,000,000 microseconds.
        return (seeker.totalGranules * 1000000) / reader.sampleRate;
    }

    @Override
    public SeekPointPair getSeekPoints(long timeUs) {
        // BigInteger keeps the product of granule and byte span from overflowing before the
        // divide.
        BigInteger granule = BigInteger.valueOf(seeker.reader.sampleRate * timeUs / 1000000L);
        long end = seeker.endPosition;
        long start = seeker.startPosition;
        // Linear estimate of the byte position of the target granule.
        long estimate = granule.multiply(BigInteger.valueOf(end - start))
                .divide(BigInteger.valueOf(seeker.totalGranules)).longValue() + start;
        String label = MediaUtil.label;
        // The estimate is moved back 30,000 bytes and clamped to [start, end - 1]; start 1,000,
        // end 1,001,000, 1,000,000 granules, sampleRate 48,000 and timeUs 10,000,000 give granule
        // 480,000, estimate 481,000 and position 451,000.
        long position = Math.max(start, Math.min(estimate - 30000L, end - 1L));
        SeekPosition point = new SeekPosition(timeUs, position);
        return new SeekPointPair(point, point);
    }
}
