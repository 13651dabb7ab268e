/*
 * Holds an id, a name and a set of values in final fields assigned once by the constructor.
 */
package unnamed;

import java.util.HashSet;

public final class PendingEntry {
    public final Long id;
    public final String name;
    public final HashSet values;

    public PendingEntry(Long id, String name, HashSet values) {
        this.id = id;
        this.name = name;
        this.values = values;
    }
}
