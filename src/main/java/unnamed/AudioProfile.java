/*
 * Value type pairing an encoding format with the channel capacity it supports. When masks are
 * known they are frozen and the count is derived from them; otherwise the count is given and
 * channelMasks stays null, which equals and hashCode handle as a comparable value. DEFAULT picks
 * between these two forms by SDK level.
 */
package unnamed;

import android.os.Build;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

/**
 * An audio format with a maximum channel count and an optional set of channel masks.
 */
public final class AudioProfile {

    public static final AudioProfile DEFAULT = createAudioProfile();

    private static AudioProfile createAudioProfile() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and later, DEFAULT lists the masks for channel counts 1 through 10, so its
            // maxChannelCount comes from those masks' bit counts.
            SetBuilder builder = new SetBuilder(4);
            for (int i = 1; i <= 10; i++) {
                builder.add(MediaUtil.channelMaskForCount(i));
            }
            return new AudioProfile(2, builder.build());
        } else {
            // Older SDK levels get no mask set, only the count 10.
            return new AudioProfile(2, /* maxChannelCount= */ 10);
        }
    }

    public final int format;
    public final FrozenSet channelMasks;
    public final int maxChannelCount;

    /**
     * Creates an instance; the maximum channel count is taken from the masks with the most bits set.
     */
    public AudioProfile(int format, Set channelMasks) {
        this.format = format;
        this.channelMasks = FrozenSet.copyOf(channelMasks);
        Iterator iterator = this.channelMasks.elements();
        int maxChannelCount = 0;
        // Example: masks 0b11 and 0b111111 have 2 and 6 bits set, giving 6; an empty set leaves 0.
        while (iterator.hasNext()) {
            maxChannelCount = Math.max(maxChannelCount, Integer.bitCount(((Integer) iterator.next()).intValue()));
        }
        this.maxChannelCount = maxChannelCount;
    }

    /**
     * Creates an instance when the set of channel masks is not available.
     */
    public AudioProfile(int format, int maxChannelCount) {
        this.format = format;
        this.maxChannelCount = maxChannelCount;
        this.channelMasks = null;
    }

    @Override
    public String toString() {
        return "AudioProfile[format="
                + format
                + ", maxChannelCount="
                + maxChannelCount
                + ", channelMasks="
                + channelMasks
                + "]";
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioProfile)) {
            return false;
        }
        AudioProfile that = (AudioProfile) obj;
        return this.format == that.format
                && this.maxChannelCount == that.maxChannelCount
                && Objects.equals(this.channelMasks, that.channelMasks);
    }

    @Override
    public int hashCode() {
        // A null channelMasks hashes as 0, matching equals, where Objects.equals treats two nulls
        // as equal.
        return (((this.format * 31) + this.maxChannelCount) * 31) +
                (channelMasks == null ? 0: channelMasks.hashCode());
    }
}
