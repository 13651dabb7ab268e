/*
 * Wraps a single SourceGroup, kept in a final field.
 */
package unnamed;

public final class GroupCollector {
    public final SourceGroup group;

    public GroupCollector(SourceGroup group) {
        this.group = group;
    }
}
