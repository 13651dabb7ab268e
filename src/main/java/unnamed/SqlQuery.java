/*
 * Pools query objects. acquire reuses one from a shared deque or makes a new one and resets its
 * SQL and argument array. Callers then bind 1-based values, bindTo copies them onto an
 * SQLiteProgram, and release hands the object back.
 */
package unnamed;

import android.database.sqlite.SQLiteProgram;
import java.util.ArrayDeque;

/** A query with bound values. Released queries are pooled, so DAO calls reuse them. */
public class SqlQuery {
    static final ArrayDeque<SqlQuery> pool = new ArrayDeque<>();
    public String sql;
    public Object[] args;

    public static SqlQuery acquire(String sql, int argCount) {
        SqlQuery query;
        synchronized (pool) {
            query = pool.poll();
        }
        if (query == null) {
            query = new SqlQuery();
        }
        query.sql = sql;
        // A fresh array on each acquire keeps values bound before a release from carrying into the
        // next query.
        query.args = new Object[argCount];
        return query;
    }

    // Indexes are 1-based, as in SQL.
    public void bindNull(int index) {
        args[index - 1] = null;
    }

    public void bindString(String value, int index) {
        args[index - 1] = value;
    }

    public void bindTo(SQLiteProgram program) {
        for (int i = 0; i < args.length; i++) {
            if (args[i] == null) {
                program.bindNull(i + 1);
            } else {
                program.bindString(i + 1, (String) args[i]);
            }
        }
    }

    public void release() {
        synchronized (pool) {
            // The pool keeps at most 15 queries, and a released query beyond that is simply
            // dropped.
            if (pool.size() < 15) {
                pool.push(this);
            }
        }
    }
}
