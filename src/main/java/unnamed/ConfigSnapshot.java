/*
 * Mutable holder for playback settings; the copy constructor copies each field of a PlaybackConfig
 * one for one, while the empty constructor leaves Java defaults (zero, false, null).
 */
package unnamed;

public final class ConfigSnapshot
{
    public long duration;
    public int flags;
    public boolean loop;
    public ItemList source;
    public TrackInfo[] tracks;
    public long startTime;
    public boolean enabled;
    public int height;
    public long position;
    public FormatInfo videoFormat;
    public FormatInfo audioFormat;
    public int width;
    public int trackCount;
    public long endTime;
    
    public ConfigSnapshot() {
    }
    
    /**
     * Reference fields such as source, the formats and the tracks array are assigned, not cloned,
     * so the snapshot shares those objects with the config.
     */
    public ConfigSnapshot(final PlaybackConfig config) {
        this.width = config.width;
        this.height = config.height;
        this.startTime = config.startTime;
        this.endTime = config.endTime;
        this.duration = config.duration;
        this.position = config.position;
        this.source = config.source;
        this.enabled = config.enabled;
        this.tracks = config.tracks;
        this.trackCount = config.trackCount;
        this.videoFormat = config.videoFormat;
        this.audioFormat = config.audioFormat;
        this.loop = config.loop;
        this.flags = config.flags;
    }
}
