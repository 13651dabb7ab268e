/*
 * Mutable playback settings: size, time range, duration, position, source, enabled flag, tracks
 * with their count, video and audio formats, loop and flags.
 */
package unnamed;

// The values a ConfigSnapshot copies.
public class PlaybackConfig {
    public int width;
    public int height;
    public long startTime;
    public long endTime;
    public long duration;
    public long position;
    public ItemList source;
    public boolean enabled;
    public TrackInfo[] tracks;
    public int trackCount;
    public FormatInfo videoFormat;
    public FormatInfo audioFormat;
    public boolean loop;
    public int flags;
}
