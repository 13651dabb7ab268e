package unnamed;

public final class MigrationRegistry {
    // start version -> TreeMap of end version -> Migration, as DatabaseBuilder.addMigrations fills it
    public final Object migrations;

    public MigrationRegistry(Object migrations) {
        this.migrations = migrations;
    }
}
