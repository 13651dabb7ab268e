package unnamed;

/** What DataHolder.migrate reads from the builder: the registered steps and when a rebuild may replace them. */
public final class DatabaseConfig {
    public final MigrationRegistry migrationRegistry;
    public final boolean migrationRequired;
    public boolean destructiveOnDowngrade;

    public DatabaseConfig(DatabaseBuilder builder) {
        // shares the builder's map, so steps added later are seen too
        migrationRegistry = new MigrationRegistry(builder.migrationContainer.migrations);
        migrationRequired = !builder.allowDestructiveMigration;
    }
}
