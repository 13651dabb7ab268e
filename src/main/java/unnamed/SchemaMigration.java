/*
 * One schema step, applied in place to the given SupportDatabase.
 */
package unnamed;

public interface SchemaMigration {
    void migrate(SupportDatabase database);
}
