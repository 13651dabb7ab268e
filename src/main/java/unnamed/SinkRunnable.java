package unnamed;

// Kind 0 completes the sink with no value.
public class SinkRunnable implements Runnable {
    public final ResultSink sink;

    public SinkRunnable(ResultSink sink, byte kind) {
        this.sink = sink;
    }

    @Override
    public void run() {
        sink.onSuccess(null);
    }
}
