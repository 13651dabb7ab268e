/*
 * Immutable pair of an Item and an int index, both set at construction.
 */
package unnamed;

public final class ItemRef {
    public final Item item;
    public final int index;

    public ItemRef(Item item, int index) { this.item = item; this.index = index; }
}
