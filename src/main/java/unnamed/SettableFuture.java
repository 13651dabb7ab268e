package unnamed;

import java.util.concurrent.Executor;

// A future its owner completes with set(); a later set() changes nothing.
public class SettableFuture extends ListenableFuture {
    // addListener under the name MobileAdsInitializer uses.
    public final Listeners listeners = new Listeners();

    public final class Listeners {
        public void add(Runnable listener, Executor executor) {
            addListener(listener, executor);
        }
    }
}
