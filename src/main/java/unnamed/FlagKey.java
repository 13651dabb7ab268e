/*
 * Reads its value from the shared FlagHolder by identity, falling back to defaultValue when unset.
 */
package unnamed;

public class FlagKey {
    public final Object defaultValue;

    public FlagKey(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object get() {
        return FlagHolder.instance.get(this);
    }

    public Object getValue() {
        return get();
    }
}
