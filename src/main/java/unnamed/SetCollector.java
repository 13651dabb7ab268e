/*
 * Pairs a set with a kind byte, both fixed at construction.
 */
package unnamed;

import java.util.Set;

public final class SetCollector {
    public final Set items;
    public final byte kind;

    public SetCollector(Set items, byte kind) {
        this.items = items;
        this.kind = kind;
    }
}
