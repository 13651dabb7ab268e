package unnamed;

// The suppliers of a CacheManager's shared parts; get() joins what they give.
public final class CacheInputs implements ServiceSupplier {
    public ExecutorSupplier queueSupplier, agentSupplier, timeSupplier;

    public Object get() {
        return new SharedComponentHolder(queueSupplier.get(), agentSupplier.get(), timeSupplier.get(), (byte) 15);
    }
}
