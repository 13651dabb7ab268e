/*
 * Describes the device as one label string and maps an audio channel count to an Android output
 * channel mask.
 */
package unnamed;

import android.media.AudioFormat;
import android.os.Build;

public class MediaUtil {
    // The device, e.g. "generic, Pixel, Google, 35".
    public static final String label = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    // The usual speaker layout for a channel count; 9 and counts above 10 have none.
    public static int channelMaskForCount(int count) {
        switch (count) {
            case 1: return AudioFormat.CHANNEL_OUT_MONO;
            case 2: return AudioFormat.CHANNEL_OUT_STEREO;
            // Three channels are stereo plus a front centre speaker.
            case 3: return AudioFormat.CHANNEL_OUT_STEREO | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 4: return AudioFormat.CHANNEL_OUT_QUAD;
            // Five channels are quad plus a front centre speaker.
            case 5: return AudioFormat.CHANNEL_OUT_QUAD | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 6: return AudioFormat.CHANNEL_OUT_5POINT1;
            // Seven channels are 5.1 plus a back centre speaker.
            case 7: return AudioFormat.CHANNEL_OUT_5POINT1 | AudioFormat.CHANNEL_OUT_BACK_CENTER;
            case 8: return AudioFormat.CHANNEL_OUT_7POINT1_SURROUND;
            // Ten channels are the 5.1.4 layout: 5.1 plus four height speakers.
            case 10: return AudioFormat.CHANNEL_OUT_5POINT1POINT4;
            // Zero and negative counts also land here.
            default: return AudioFormat.CHANNEL_INVALID;
        }
    }
}
