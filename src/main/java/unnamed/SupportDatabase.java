package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/** An open SQLite database as the Room code uses it. */
public final class SupportDatabase {
    public final SQLiteDatabase database;

    public SupportDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    // Also plays the open helper (WorkDatabase.openHelper): the database is open once wrapped.
    public SupportDatabase getDatabase() {
        return this;
    }

    public Cursor query(String sql) {
        return database.rawQuery(sql, null);
    }

    public void execute(String sql) {
        database.execSQL(sql);
    }

    public void beginTransaction() {
        database.beginTransaction();
    }

    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    public void endTransaction() {
        database.endTransaction();
    }
}
