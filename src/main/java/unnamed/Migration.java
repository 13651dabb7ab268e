package unnamed;

/** One step between two schema versions; DatabaseBuilder indexes steps by their versions. */
public abstract class Migration implements SchemaMigration {
    public final byte startVersion;
    public final byte endVersion;

    public Migration(int startVersion, int endVersion) {
        this.startVersion = (byte) startVersion;
        this.endVersion = (byte) endVersion;
    }
}
