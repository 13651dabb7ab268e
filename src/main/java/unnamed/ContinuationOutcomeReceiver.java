/*
 * Adapts an Android OutcomeReceiver callback to a Continuation. The first result or error resumes
 * the continuation, and the inherited AtomicBoolean records that an outcome has arrived.
 */
package unnamed;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    public final Continuation continuation;

    public ContinuationOutcomeReceiver(Continuation continuation) {
        super(false);
        this.continuation = continuation;
    }

    @Override
    public void onError(Throwable error) {
        // The compare-and-set lets only the first callback through, so the continuation resumes at
        // most once. Errors are wrapped rather than thrown, so they reach resumeWith as a value.
        if (compareAndSet(false, true)) {
            Object result = new ErrorWrapper2(error);
            continuation.resumeWith(result);
        }
    }

    @Override
    public void onResult(Object result) {
        if (compareAndSet(false, true)) {
            continuation.resumeWith(result);
        }
    }

    @Override
    public String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ")";
    }
}
