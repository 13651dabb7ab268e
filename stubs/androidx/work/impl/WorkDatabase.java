// Stands in for WorkManager's WorkDatabase (a Room database): the open database (c), whether the
// invalidation run uses a transaction (f), the builder's callbacks (g), the close lock (h), queries (i)
// and the WorkSpec lookup (n().findSpec).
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
    public SupportDatabase c;
    public boolean f;
    public List g;
    public final ReentrantReadWriteLock h = new ReentrantReadWriteLock();

    // Room asserts here that no suspending transaction is open; nothing here opens one.
    public void b() {
    }

    public Cursor i(SqlQuery query) {
        return c.database.rawQueryWithFactory((db, driver, table, program) -> {
            query.bindTo(program);
            return new SQLiteCursor(driver, table, program);
        }, query.sql, null, null);
    }

    // The WorkSpec DAO is the database itself here.
    public WorkDatabase n() {
        return this;
    }

    public WorkSpecRecord findSpec(String id) {
        SqlQuery query = SqlQuery.acquire("SELECT required_network_type FROM WorkSpec WHERE id=?", 1);
        query.bindString(id, 1);
        Cursor cursor = i(query);
        try {
            return cursor.moveToFirst() ? new WorkSpecRecord(id, CommonUtils.toNetworkType(cursor.getInt(0))) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
