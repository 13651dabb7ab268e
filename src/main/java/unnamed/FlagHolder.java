package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

// The ad flags' values: what the ad server's config set (values), else each key's default.
public class FlagHolder {
    public static final FlagHolder instance = new FlagHolder(), INSTANCE = instance;
    // Callers read the same store under three names.
    public final FlagHolder flags = this, registry = this, store = this;
    public final Map<FlagKey, Object> values = new ConcurrentHashMap<>();

    public Object get(FlagKey key) {
        return values.getOrDefault(key, key.defaultValue);
    }

    public Object read(FlagKey key) {
        return get(key);
    }
}
