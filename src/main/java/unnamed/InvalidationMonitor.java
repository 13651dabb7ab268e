package unnamed;

import android.database.sqlite.SQLiteStatement;
import androidx.work.impl.WorkDatabase;
import java.util.concurrent.atomic.AtomicBoolean;

/** Room's invalidation tracker: DispatchTask 3 reads which tables were flagged in the log table and resets them. */
public final class InvalidationMonitor {
    public final WorkDatabase database;
    public final AtomicBoolean pendingRefresh = new AtomicBoolean();
    public final ObserverMap observerMap = new ObserverMap();
    public SQLiteStatement cleanupStatement;

    public InvalidationMonitor(WorkDatabase database) {
        this.database = database;
    }

    // Makes the log table on first use; a closed database throws here, which the run logs.
    public synchronized boolean ensureInitialized() {
        if (cleanupStatement == null) {
            database.openHelper.execute("CREATE TEMP TABLE IF NOT EXISTS room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)");
            cleanupStatement = database.openHelper.database.compileStatement("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1");
        }
        return true;
    }
}
