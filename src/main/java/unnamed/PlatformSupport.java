package unnamed;

public final class PlatformSupport {
    // The watch feature that isWatch has just cached.
    public static boolean isSupported() { return CommonUtils.watchFeatureCache; }
}
