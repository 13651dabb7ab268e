package unnamed;

import android.database.Cursor;
import androidx.work.impl.WorkDatabase_Impl;
import java.util.ArrayList;

/** The WorkManager schema: creates its seven tables and checks a migrated database against them. */
public final class WorkDatabaseCallback {
    // name(columns): each column's first word is its name
    static final String[] TABLES = {
        "Dependency(work_spec_id TEXT NOT NULL, prerequisite_id TEXT NOT NULL, PRIMARY KEY(work_spec_id,prerequisite_id))",
        "WorkSpec(id TEXT NOT NULL PRIMARY KEY, required_network_type INTEGER NOT NULL)",
        "WorkTag(tag TEXT NOT NULL, work_spec_id TEXT NOT NULL, PRIMARY KEY(tag,work_spec_id))",
        "SystemIdInfo(work_spec_id TEXT NOT NULL PRIMARY KEY, system_id INTEGER NOT NULL)",
        "WorkName(name TEXT NOT NULL, work_spec_id TEXT NOT NULL, PRIMARY KEY(name,work_spec_id))",
        "WorkProgress(work_spec_id TEXT NOT NULL PRIMARY KEY, progress BLOB NOT NULL)",
        "Preference(key TEXT NOT NULL PRIMARY KEY, long_value INTEGER)"};
    public final WorkDatabase_Impl database;

    public WorkDatabaseCallback(WorkDatabase_Impl database) {
        this.database = database;
    }

    /**
     * IF NOT EXISTS leaves tables that already exist as they are, so this can run on a database
     * that already has some of them.
     */
    public static void createAllTables(SupportDatabase database) {
        for (String table : TABLES) {
            database.execute("CREATE TABLE IF NOT EXISTS " + table);
        }
    }

    // Valid when every table has exactly its columns; the message names the first one that differs.
    public static ValidationResult validateMigration(SupportDatabase database) {
        for (String table : TABLES) {
            int open = table.indexOf('(');
            String name = table.substring(0, open);
            ArrayList<String> expected = new ArrayList<>();
            // Splitting on comma plus space keeps PRIMARY KEY(work_spec_id,prerequisite_id) whole,
            // because its inner comma has no space. For Dependency this yields two column pieces
            // and the key clause; the clause is skipped, giving expected [work_spec_id,
            // prerequisite_id].
            for (String column : table.substring(open + 1, table.length() - 1).split(", ")) {
                if (!column.startsWith("PRIMARY KEY")) {
                    expected.add(column.substring(0, column.indexOf(' ')));
                }
            }
            ArrayList<String> found = new ArrayList<>();
            Cursor cursor = database.query("PRAGMA table_info(`" + name + "`)");
            try {
                while (cursor.moveToNext()) {
                    // Column 1 of each table_info row is the column name; a missing table yields
                    // no rows, so found stays empty and the sizes differ.
                    found.add(cursor.getString(1));
                }
            } finally {
                cursor.close();
            }
            if (found.size() != expected.size() || !found.containsAll(expected)) {
                return new ValidationResult(false, name + "\n Expected: " + expected + "\n Found: " + found);
            }
        }
        return new ValidationResult(true, null);
    }
}
