package unnamed;

// The SDK's services as its storage helpers reach them: errors go to the SDK's crash reporter.
public final class AppServices {
    public static final AppServices instance = new AppServices();
    public final CrashReporter errorReporter = CrashReporter.instance;
}
