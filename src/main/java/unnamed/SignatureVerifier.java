package unnamed;

import android.content.pm.Checksum;
import android.content.pm.PackageManager;

import java.security.cert.CertificateEncodingException;
import java.util.List;

public final class SignatureVerifier {
    // Asks the platform (Android 12 and later) for the package's whole-APK SHA-256, as vouched for
    // by the trusted installers' certificates; the callback hears the answer.
    public static void verify(PackageManager packageManager, String packageName, List trustedInstallers, FutureResultCallback callback)
            throws PackageManager.NameNotFoundException, CertificateEncodingException {
        packageManager.requestChecksums(packageName, false, Checksum.TYPE_WHOLE_SHA256, trustedInstallers, callback);
    }
}
