package unnamed;

// The SDK's shared helpers.
public final class SdkEnvironment {
    public static final SdkEnvironment instance = new SdkEnvironment();
    public final Screens displayUtils = new Screens();
}
