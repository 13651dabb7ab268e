package unnamed;

// Makes the ad client's query-info generator.
public class ClientFactory implements ExecutorSupplier {
    public ExecutorSupplier[] parts;

    // TaggedDispatcher(config, context, requestId): the request id and the query-info graph.
    public ClientFactory(ExecutorSupplier... parts) {
        this.parts = parts;
    }

    @Override
    public Object get() {
        return new QueryInfoGenerator();
    }
}
