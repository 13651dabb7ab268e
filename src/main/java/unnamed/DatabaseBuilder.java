/*
 * Gathers the settings for building a database and indexes the migrations that run between
 * versions. The constructor sets the context and name, turns destructive migration on by default,
 * and creates the container whose migrations map addMigrations fills. addMigrations first records
 * every start and end version in migrationVersions. It then files each migration under its start
 * version, in a TreeMap keyed by end version.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.TreeMap;
import java.util.concurrent.Executor;

public final class DatabaseBuilder {
    public final ServerListCache migrationContainer;
    public final String name;
    public final Context context;
    public Executor queryExecutor;
    public Executor transactionExecutor;
    public boolean allowMainThreadQueries;
    public ArrayList migrationList;
    public HashSet migrationVersions;
    public boolean multiInstanceInvalidation;
    public boolean allowDestructiveMigration;
    public DatabaseCallback callback;

    public DatabaseBuilder(Context context, String name) {
        this.context = context;
        this.name = name;
        this.allowDestructiveMigration = true;
        ServerListCache container = new ServerListCache((byte) 2);
        container.migrations = new HashMap();
        this.migrationContainer = container;
    }

    public final void addMigrations(Migration... migrations) {
        if (this.migrationVersions == null) {
            this.migrationVersions = new HashSet();
        }

        for (Migration migration : migrations) {
            // Byte versions are widened to int, so the set and both map levels use Integer keys; a
            // negative byte such as -1 stays -1.
            this.migrationVersions.add((int) migration.startVersion);
            this.migrationVersions.add((int) migration.endVersion);
        }

        // Index migrations by start version, then by end version
        for (Migration migration : migrations) {
            byte startVersion = migration.startVersion;
            byte endVersion = migration.endVersion;
            HashMap migrationsByStart = (HashMap) this.migrationContainer.migrations;
            // Adding 1→2 and then 1→3 gives {1: {2: m12, 3: m13}}, and the TreeMap keeps the end
            // versions in ascending order.
            TreeMap targets = (TreeMap) migrationsByStart.get((int) startVersion);
            if (targets == null) {
                targets = new TreeMap();
                migrationsByStart.put((int) startVersion, targets);
            }
            Migration existing = (Migration) targets.get((int) endVersion);
            if (existing != null) {
                // A second migration with the same start and end replaces the first, and the only
                // sign of this is the logged warning.
                Log.w("ROOM", "Overriding migration " + existing + " with " + migration);
            }
            targets.put((int) endVersion, migration);
        }
    }
}
