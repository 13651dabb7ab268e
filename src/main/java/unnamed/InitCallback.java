package unnamed;

import java.util.concurrent.TimeoutException;

// Kind 0 runs once the init signal settles and marks the initializer ready; kind 1 ends the wait for
// the config when its timeout passes.
public final class InitCallback implements Runnable {
    final MobileAdsInitializer initializer;
    final byte kind;

    public InitCallback(MobileAdsInitializer initializer, byte kind) {
        this.initializer = initializer;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            initializer.ready = true;
        } else {
            new FutureCallbackListener(initializer).onFailure(new TimeoutException("Timeout."));
        }
    }
}
