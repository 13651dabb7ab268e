package unnamed;

import android.os.SystemClock;

// Hears how a future ends. Kind 1, the initializer's wait for the config, settles the init signal once
// and records the MobileAds status with the time taken; kind 0 carries a web message listener.
public final class FutureCallbackListener implements ResultCallback {
    public final Object target;
    public final byte kind;

    public FutureCallbackListener(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    public FutureCallbackListener(MobileAdsInitializer initializer) {
        this(initializer, (byte) 1);
    }

    public void onSuccess(Object config) {
        settle(true, "");
    }

    public void onFailure(Throwable error) {
        settle(false, String.valueOf(error.getMessage()));
    }

    void settle(boolean ready, String description) {
        MobileAdsInitializer init = (MobileAdsInitializer) target;
        synchronized (init) {
            if (!init.initSignal.isDone()) {
                init.recordStatus("com.google.android.gms.ads.MobileAds", (int) (SystemClock.elapsedRealtime() - init.startTime), description, ready);
                init.initSignal.set(ready);
            }
        }
    }
}
