/*
 * Immutable value: each field is final and set once by the constructor, so a reported status
 * cannot change after it is built.
 */
package unnamed;

// One adapter's initialization status; latency is in ms.
public final class AdapterStatus {
    public final String className;
    public final int latency;
    public final String description;
    public final boolean initialized;

    public AdapterStatus(String className, int latency, String description, boolean initialized) {
        this.className = className;
        this.latency = latency;
        this.description = description;
        this.initialized = initialized;
    }
}
