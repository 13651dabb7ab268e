package unnamed;

import android.content.Context;
import android.os.ConditionVariable;

// Decides once (DispatchTask 19) whether the AdShield client is available; initCondition opens then.
public class AdShieldLoader {
    public static final ConditionVariable initCondition = new ConditionVariable();
    public static ShieldClientFactory shieldClient;
    public volatile Boolean available;
    public final Config config = new Config();

    public static class Config {
        public Context context;
    }
}
