package unnamed;

import android.content.pm.ApkChecksum;
import android.content.pm.Checksum;
import android.content.pm.PackageManager;

import java.math.BigInteger;
import java.util.List;

// Kind 1 completes the future with the base APK's SHA-256 in hex, or null when none was given.
public final class FutureResultCallback implements PackageManager.OnChecksumsReadyListener {
    public final SettableResultFuture future;

    public FutureResultCallback(SettableResultFuture future, byte kind) { this.future = future; }

    @Override
    public void onChecksumsReady(List<ApkChecksum> checksums) {
        String digest = null;
        for (ApkChecksum checksum : checksums) {
            if (checksum.getSplitName() == null && checksum.getType() == Checksum.TYPE_WHOLE_SHA256) {
                digest = String.format("%064x", new BigInteger(1, checksum.getValue()));
            }
        }
        future.complete(digest);
    }
}
