// Stands in for WorkManager's generated WorkDatabase_Impl: opens a real SQLite database (in memory
// when the builder has no name) through Android's SQLiteOpenHelper, creating the schema on first
// open and migrating through DataHolder.migrate when the version changes.
package androidx.work.impl;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import java.util.Collections;
import unnamed.DataHolder;
import unnamed.DatabaseBuilder;
import unnamed.DatabaseConfig;
import unnamed.SupportDatabase;
import unnamed.WorkDatabaseCallback;

public class WorkDatabase_Impl extends WorkDatabase {
    public static final int VERSION = 1;

    public WorkDatabase_Impl(DatabaseBuilder builder) {
        DatabaseConfig config = new DatabaseConfig(builder);
        callbacks = builder.callback == null ? null : Collections.singletonList(builder.callback);
        SQLiteDatabase db = new SQLiteOpenHelper(builder.context, builder.name, null, VERSION) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                SupportDatabase database = new SupportDatabase(db);
                WorkDatabaseCallback.createAllTables(database);
                new DataHolder(config, null, (byte) 0).createRoomMasterTable(database);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int from, int to) {
                new DataHolder(config, new WorkDatabaseCallback(WorkDatabase_Impl.this), (byte) 0).migrate(new SupportDatabase(db), from, to);
            }
        }.getWritableDatabase();
        openHelper = new SupportDatabase(db);
        writeAheadLoggingEnabled = db.isWriteAheadLoggingEnabled();
    }
}
