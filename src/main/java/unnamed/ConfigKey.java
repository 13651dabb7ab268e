/*
 * Value key wrapping a StateMap taken from a KeyBuilder; equality and hashing depend only on that
 * map, so keys built from equal state match in hash-based lookups.
 */
package unnamed;

import java.util.Objects;

public final class ConfigKey
{
    public static final ConfigKey DEFAULT;
    public final StateMap applyState;
    
    static {
        // DEFAULT wraps the state of a freshly created KeyBuilder.
        DEFAULT = new ConfigKey(new KeyBuilder());
    }
    
    public ConfigKey(final KeyBuilder builder) {
        this.applyState = builder.state;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o instanceof ConfigKey) {
            final ConfigKey configKey = (ConfigKey)o;
            return this.applyState.equals(configKey.applyState);
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // The other arguments are constants, so the hash varies only with applyState and stays
        // consistent with equals.
        return Objects.hash(this.applyState, null, null, true, true, true, true, true);
    }
}
