package unnamed;

/** A stored work spec, with the network its constraints need (1 none, 2 connected, 3 unmetered, 4 not roaming, 5 metered, 6 temporarily unmetered). */
public final class WorkSpecRecord {
    public final String id;
    public final int networkType;

    public WorkSpecRecord(String id, int networkType) {
        this.id = id;
        this.networkType = networkType;
    }
}
