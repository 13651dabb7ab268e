package unnamed;

import java.util.concurrent.CompletableFuture;

// A future its callback completes by hand.
public final class SettableResultFuture extends CompletableFuture {
}
