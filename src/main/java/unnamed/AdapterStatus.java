package unnamed;

// One adapter's initialization status; state is the latency in ms.
public final class AdapterStatus {
    public final String className;
    public final int state;
    public final String description;
    public final boolean initialized;

    public AdapterStatus(String className, int state, String description, boolean initialized) {
        this.className = className;
        this.state = state;
        this.description = description;
        this.initialized = initialized;
    }
}
