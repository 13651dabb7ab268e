/*
 * Holds one untyped engine object, fixed at construction.
 */
package unnamed;

public final class EngineWrapper {
    public final Object engine;

    public EngineWrapper(Object engine) {
        this.engine = engine;
    }
}
