package unnamed;

import android.os.Build;

public final class DeviceChecks {
    // The emulator's virtual boards are goldfish and ranchu.
    public static boolean isEmulator() { return "goldfish".equals(Build.HARDWARE) || "ranchu".equals(Build.HARDWARE); }
}
