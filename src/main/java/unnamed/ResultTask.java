package unnamed;

// Kind 14 hands a chain's outcome to its sink; kind 23 runs a task holder's failure path on the
// queue; loadWithEnvironment reads payload as the resource to load.
public class ResultTask implements Runnable, ResultCallback {
    public final Object owner;
    public final Object payload;

    public ResultTask(Object owner, Object payload, byte kind) {
        this.owner = owner;
        this.payload = payload;
    }

    public ResultTask(Object owner, Object payload, byte kind, boolean unused) {
        this(owner, payload, kind);
    }

    @Override
    public void run() {
        new DualTaskRunnable((TaskHolder) owner, (byte) 1).run();
    }

    @Override
    public void onSuccess(Object value) {
        ((ResultSink) payload).onSuccess(value);
    }

    @Override
    public void onFailure(Throwable error) {
        ((ResultSink) payload).onFailure(error);
    }
}
