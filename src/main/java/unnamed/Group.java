package unnamed;

import java.util.HashMap;

// Named values. add takes from another group the values this one has not set, so in mergeByKeys
// the earlier groups win. A key missing from the map gives a null group, which adds nothing.
public class Group extends HashMap {
    public void add(Group other) {
        if (other != null) {
            other.forEach(this::putIfAbsent);
        }
    }
}
