package unnamed;

/** Kind 15: what a cache manager shares (work queue, agent state, clock); nothing reads them back. */
public final class SharedComponentHolder {
    public SharedComponentHolder(Object queue, Object agent, Object clock, byte kind) {}
}
