package unnamed;

import java.util.function.Function;

// Kind 1, a step of FutureUtils.chain: whatever came before, the chain next waits for this future.
public class FutureStep implements Function<Object, Object> {
    public final PendingFuture next;

    public FutureStep(TaskRunner runner, ResultSink sink, PendingFuture next, byte kind) {
        this.next = next;
    }

    @Override
    public Object apply(Object previous) {
        return next;
    }
}
