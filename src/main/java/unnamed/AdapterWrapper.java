/*
 * Keeps one adapter object, fixed at construction and never reassigned afterwards.
 */
package unnamed;

public class AdapterWrapper {
    public final Object adapter;

    public AdapterWrapper(Object adapter) {
        this.adapter = adapter;
    }
}
