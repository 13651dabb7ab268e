package unnamed;

import android.os.Handler;

public class MobileAdsService {
    public static final MobileAdsService instance = new MobileAdsService(), INSTANCE = instance;
    public final CrashReporter exceptionReporter = CrashReporter.instance;
    public final ConfigProvider configHolder = new ConfigProvider();
    // Play services clients (ServiceFactory2 type 21) run on the main looper.
    public final Handler looperSource = MainThread.handler;
    public final AdUtilities utilities = new AdUtilities();
}
