/*
 * create builds the instance once per process; it is synchronized, so callers racing on first use
 * all get that one instance, and later calls ignore their context and databaseName.
 */
package unnamed;

import android.content.Context;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkDatabase_Impl;

/** The process's one WorkManager: made on first use, with its database. */
public final class ManagedInstance {
    public static final String DATABASE_NAME = "androidx.work.workdb";
    static ManagedInstance instance;
    public final WorkDatabase workDatabase;

    ManagedInstance(WorkDatabase workDatabase) {
        this.workDatabase = workDatabase;
    }

    public static synchronized ManagedInstance create(Context context, String databaseName) {
        if (instance == null) {
            // The application context is taken so the singleton does not hold on to an activity or
            // other short-lived context.
            instance = new ManagedInstance(new WorkDatabase_Impl(new DatabaseBuilder(context.getApplicationContext(), databaseName)));
        }
        return instance;
    }
}
