package unnamed;

import java.util.concurrent.Callable;

// Kind 6 produces what its load context computes, on the executor it is submitted to.
public class ProviderTask implements Callable<Object> {
    public final LoadContext context;

    public ProviderTask(LoadContext context, byte kind) {
        this.context = context;
    }

    @Override
    public Object call() throws Exception {
        return context.call();
    }
}
