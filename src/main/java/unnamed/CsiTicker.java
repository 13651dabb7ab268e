package unnamed;

import java.util.LinkedHashMap;

// One timed action; its params are written under lock.
public class CsiTicker {
    public final Object lock = new Object();
    public final LinkedHashMap<String, String> params = new LinkedHashMap<>();
    public final String name;

    public CsiTicker(String name) {
        this.name = name;
    }

    public CsiEvent snapshot() {
        return new CsiEvent(name);
    }
}
