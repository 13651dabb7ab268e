package unnamed;

import java.util.function.Function;

// Kind 3, a fallback of FutureUtils.catching: the sink hears the failure and the chain goes on.
public class SinkHandler implements Function<Object, Object> {
    public final ResultSink sink;

    public SinkHandler(ResultSink sink, byte kind) {
        this.sink = sink;
    }

    @Override
    public Object apply(Object error) {
        sink.onFailure((Throwable) error);
        return null;
    }
}
