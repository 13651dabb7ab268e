// Stands in for WorkManager's WorkDatabase (a Room database): the open database, whether the invalidation run
// uses a transaction (writeAheadLoggingEnabled), the builder's callbacks, the close lock, queries
// and the WorkSpec lookup (workSpecDao().findSpec).
package androidx.work.impl;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import unnamed.CommonUtils;
import unnamed.SqlQuery;
import unnamed.SupportDatabase;
import unnamed.WorkSpecRecord;

public abstract class WorkDatabase {
    public SupportDatabase openHelper;
    public boolean writeAheadLoggingEnabled;
    public List callbacks;
    public final ReentrantReadWriteLock closeLock = new ReentrantReadWriteLock();

    // Room asserts here that no suspending transaction is open; nothing here opens one.
    public void assertNotSuspendingTransaction() {
    }

    public Cursor query(SqlQuery query) {
        return openHelper.database.rawQueryWithFactory((db, driver, table, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, table, program);
        }, query.sql, null, null);
    }

    // The WorkSpec DAO is the database itself here.
    public WorkDatabase workSpecDao() {
        return this;
    }

    public WorkSpecRecord findSpec(String id) {
        SqlQuery query = SqlQuery.acquire("SELECT required_network_type FROM WorkSpec WHERE id=?", 1);
        query.bindString(id, 1);
        Cursor cursor = query(query);
        try {
            return cursor.moveToFirst() ? new WorkSpecRecord(id, CommonUtils.toNetworkType(cursor.getInt(0))) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
