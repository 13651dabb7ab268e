package unnamed;

// Every ListenableFuture already takes FutureUtils' catching and transform, so from() needs no wrapper.
public final class FluentResult {
    public static ListenableFuture from(ListenableFuture future) {
        return future;
    }
}
