package unnamed;

// Turns 90 kHz stream clock values into playback microseconds, shifted by offsetUs.
public class ClockAdjuster {
    public final long offsetUs;

    public ClockAdjuster(long offsetUs) {
        this.offsetUs = offsetUs;
    }

    // 90,000 ticks is 1,000,000 µs.
    public long adjust(long ticks) {
        return ticks * 100 / 9 + offsetUs;
    }
}
