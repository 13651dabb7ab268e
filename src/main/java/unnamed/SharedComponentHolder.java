package unnamed;

/** Kind 15: the work queue, agent state and clock a cache manager shares. */
public final class SharedComponentHolder {
    public final Object queue;
    public final Object agent;
    public final Object clock;
    public final byte kind;

    public SharedComponentHolder(Object queue, Object agent, Object clock, byte kind) {
        this.queue = queue;
        this.agent = agent;
        this.clock = clock;
        this.kind = kind;
    }
}
