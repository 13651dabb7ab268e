package unnamed;

import java.util.function.Function;

// A stage of ViewabilityProxy.start's pipelines: it hands the fetched signal on as the result.
public final class ProxyStep implements Function {
    public ProxyStep(ViewabilityProxy proxy, byte kind) {
    }

    @Override
    public Object apply(Object signal) {
        return signal;
    }
}
