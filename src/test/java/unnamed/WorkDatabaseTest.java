/*
 * Tests, under Robolectric, the database side of a WorkManager-style layer: migration through a
 * DataHolder built from a DatabaseConfig and WorkDatabaseCallback, DAO queries, the invalidation
 * run and value posting through DispatchTask codes, ConstraintTrackingWorker delegation, and the
 * CommonUtils conversions. Each test opens a fresh WorkDatabase_Impl from a DatabaseBuilder with
 * no name and checks results by querying that SQLite database directly or by reading exception
 * text through err. Ok, Boom and NoStart act as delegate workers: Ok returns the shared DONE, Boom
 * throws from doWork and NoStart throws from startWork.
 */
package unnamed;

import static android.database.DatabaseUtils.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.CommonUtils.*;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import androidx.work.impl.WorkDatabase_Impl;
import androidx.work.impl.workers.ConstraintTrackingWorker;
import java.io.*;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WorkDatabaseTest {
    final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * Each migration step appends "from>to" here; JUnit makes a new test instance per test, so the
     * list starts empty every time.
     */
    final List<String> ran = new ArrayList<>();
    /**
     * One shared result lets assertSame prove the delegate's result passes through unchanged.
     */
    static final WorkResult DONE = new WorkResult();

    public static class Ok extends Worker {
        public Ok(Context c, WorkerParameters p) { super(c, p); }
        public WorkResult doWork() { return DONE; }
    }

    public static class Boom extends Ok {
        public Boom(Context c, WorkerParameters p) { super(c, p); }
        public WorkResult doWork() { throw new IllegalStateException("boom"); }
    }

    public static class NoStart extends Ok {
        public NoStart(Context c, WorkerParameters p) { super(c, p); }
        public ResultFuture startWork() { throw new IllegalStateException(); }
    }

    /**
     * Folds the outcome into one string, "ok" or "SimpleName: message", so a single assert checks
     * both exception class and text.
     */
    static String err(ThrowingRunnable r) {
        try { r.run(); return "ok"; } catch (Throwable t) { return t.getClass().getSimpleName() + ": " + t.getMessage(); }
    }

    static long flagged(SQLiteDatabase d) { return queryNumEntries(d, "room_table_modification_log", "invalidated=1"); }

    Migration step(int a, int b) {
        return new Migration(a, b) { public void migrate(SupportDatabase d) { ran.add(a + ">" + b); } };
    }

    DataHolder migrator(DatabaseBuilder b, WorkDatabase_Impl w) {
        // The config keeps reading builder b: the migration added at 187 after h was built is
        // still found.
        return new DataHolder(new DatabaseConfig(b), new WorkDatabaseCallback(w), (byte) 0);
    }

    @Test public void d1MigrationsRunInOrder() {
        DatabaseBuilder b = new DatabaseBuilder(ctx, null);
        b.addMigrations(step(1, 2), step(2, 3));
        WorkDatabase_Impl w = new WorkDatabase_Impl(b);
        migrator(b, w).migrate(w.openHelper, 1, 3);
        assertEquals(List.of("1>2", "2>3"), ran);
    }

    @Test public void d1PathRulesTriggersAndMasterRow() {
        DatabaseBuilder b = new DatabaseBuilder(ctx, null);
        // Upgrading 1 to 4 takes 1>3 then 3>4, skipping 1>2, so the step reaching farthest toward
        // the target wins; downgrading 4 to 1 takes 4>2 then 2>1, skipping 4>3, the same rule in
        // reverse.
        b.addMigrations(step(1, 2), step(1, 3), step(3, 4), step(4, 3), step(4, 2), step(2, 1));
        // Adding 3>4 a second time replaces the first and logs one ROOM warning.
        b.addMigrations(step(3, 4));
        assertEquals(1, ShadowLog.getLogsForTag("ROOM").size()); // the override
        WorkDatabase_Impl w = new WorkDatabase_Impl(b);
        SQLiteDatabase d = w.openHelper.database;
        // The trigger with the room_fts_content_sync_ prefix is dropped by migration; keep_t must
        // survive.
        d.execSQL("CREATE TRIGGER room_fts_content_sync_t AFTER INSERT ON WorkTag BEGIN SELECT 1; END");
        d.execSQL("CREATE TRIGGER keep_t AFTER INSERT ON WorkTag BEGIN SELECT 1; END");
        // Emptied so the test can see migration write back the id=42 row.
        d.execSQL("DELETE FROM room_master_table");
        DataHolder h = migrator(b, w);
        h.migrate(w.openHelper, 1, 4);
        h.migrate(w.openHelper, 4, 1);
        assertEquals(List.of("1>3", "3>4", "4>2", "2>1"), ran);
        assertEquals("keep_t", stringForQuery(d, "SELECT group_concat(name) FROM sqlite_master WHERE type='trigger'", null));
        assertEquals(1, queryNumEntries(d, "room_master_table", "id=42"));
        // This step drops Preference, so validation after the migration fails with the table named
        // in the message.
        b.addMigrations(new Migration(4, 5) { public void migrate(SupportDatabase s) { s.execute("DROP TABLE Preference"); } });
        assertTrue(err(() -> h.migrate(w.openHelper, 4, 5)).startsWith("IllegalStateException: Migration didn't properly handle: Preference"));
    }

    @Test public void d1MissingPathThrowsOrRebuilds() {
        DatabaseBuilder b = new DatabaseBuilder(ctx, null);
        WorkDatabase_Impl w = new WorkDatabase_Impl(b);
        SQLiteDatabase d = w.openHelper.database;
        // A row that shows whether a destructive rebuild emptied the table.
        d.execSQL("INSERT INTO WorkSpec VALUES('a',0)");
        b.allowDestructiveMigration = false;
        DatabaseConfig c = new DatabaseConfig(b);
        // Destructive migration is off in general but on for downgrades, so 1 to 2 with no path
        // throws while 2 to 1 rebuilds.
        c.destructiveOnDowngrade = true;
        DataHolder h = new DataHolder(c, new WorkDatabaseCallback(w), (byte) 0);
        assertTrue(err(() -> h.migrate(w.openHelper, 1, 2)).startsWith("IllegalStateException: A migration from 1 to 2 was required but not found."));
        // With no config a downgrade also throws instead of rebuilding.
        assertTrue(err(() -> new DataHolder(null, null, (byte) 0).migrate(w.openHelper, 2, 1)).contains("from 2 to 1 was required"));
        h.migrate(w.openHelper, 2, 1);
        // queryNumEntries would throw if the table were gone, so 0 means it was recreated empty.
        assertEquals(0, queryNumEntries(d, "WorkSpec"));
        d.execSQL("INSERT INTO WorkSpec VALUES('a',0)");
        b.allowDestructiveMigration = true;
        migrator(b, w).migrate(w.openHelper, 1, 2);
        assertEquals(0, queryNumEntries(d, "WorkSpec"));
        assertTrue(WorkDatabaseCallback.validateMigration(w.openHelper).isValid);
    }

    @Test public void d2QueriesReturnInsertedRows() {
        WorkDatabase_Impl w = new WorkDatabase_Impl(new DatabaseBuilder(ctx, null));
        SQLiteDatabase d = w.openHelper.database;
        // ('b','a') and ('c','a') make b and c depend on a; ('a','z') makes a depend on z and must
        // not appear.
        d.execSQL("INSERT INTO Dependency VALUES('b','a'),('c','a'),('a','z')");
        d.execSQL("INSERT INTO WorkTag VALUES('t1','a'),('t2','a'),('t1','b')");
        DataHolder dao = new DataHolder(w, (byte) 0);
        assertEquals(Set.of("b", "c"), new HashSet<>(dao.getDependentWorkSpecIds("a")));
        assertEquals(Set.of("t1", "t2"), new HashSet<>(dao.getTagsForWorkSpec("a")));
        // A null id matches no row, so the result is an empty list rather than an exception.
        assertEquals(List.of(), dao.getDependentWorkSpecIds(null));
        assertEquals(List.of(), dao.getTagsForWorkSpec(null));
        dao.createRoomMasterTable(w.openHelper);
        // The second call must not add a row.
        dao.createRoomMasterTable(w.openHelper);
        assertEquals(1, queryNumEntries(d, "room_master_table"));
        // An in-memory name, here in upper case, and a blank path are skipped without any
        // SupportSQLite log.
        DataHolder.deleteDatabaseFile(":MEMORY:");
        DataHolder.deleteDatabaseFile(" ");
        assertTrue(ShadowLog.getLogsForTag("SupportSQLite").isEmpty());
        File f = ctx.getDatabasePath("gone.db");
        SQLiteDatabase.openOrCreateDatabase(f, null).close();
        DataHolder.deleteDatabaseFile(f.getPath());
        assertFalse(f.exists());
    }

    @Test public void d3InvalidationRunResetsFlaggedTables() {
        WorkDatabase_Impl w = new WorkDatabase_Impl(new DatabaseBuilder(ctx, null));
        SQLiteDatabase d = w.openHelper.database;
        InvalidationMonitor m = new InvalidationMonitor(w);
        m.ensureInitialized();
        // Rows are (table id, invalidated flag): ids 1 and 3 are flagged.
        d.execSQL("INSERT INTO room_table_modification_log VALUES(1,1),(2,0),(3,1)");
        DispatchTask run = new DispatchTask(m, (byte) 3);
        run.run(); // no refresh asked for
        assertEquals(2, flagged(d));
        // Returns the flagged ids and clears their flags in the same step.
        assertEquals(Set.of(1, 3), run.queryInvalidatedIds());
        assertEquals(0, flagged(d));
        d.execSQL("UPDATE room_table_modification_log SET invalidated=1");
        w.writeAheadLoggingEnabled = true;
        d.beginTransaction(); // a caller's open transaction defers the run
        m.pendingRefresh.set(true);
        run.run();
        d.endTransaction();
        // All three flags survive because the run gave way to the open transaction.
        assertEquals(3, flagged(d));
        m.pendingRefresh.set(true);
        run.run();
        // A run outside any transaction clears pendingRefresh and all flags.
        assertFalse(m.pendingRefresh.get());
        assertEquals(0, flagged(d));
        d.close();
        m.pendingRefresh.set(true);
        run.run();
        // A closed database is logged under ROOM rather than thrown.
        assertEquals("Cannot run invalidation tracker. Is the db closed?", ShadowLog.getLogsForTag("ROOM").get(0).msg);
    }

    @Test public void d3PostedValueSetOnMainThreadOnly() throws Exception {
        ObservableValue v = new ObservableValue();
        v.pendingValue = "x";
        new DispatchTask(v, (byte) 4).run();
        assertEquals("x", v.value);
        // After moving the value, pendingValue returns to the NOT_SET sentinel.
        assertSame(ObservableValue.NOT_SET, v.pendingValue);
        v.pendingValue = "y";
        // err runs inside the thread, so the exception comes back as text instead of an
        // ExecutionException.
        FutureTask<String> bg = new FutureTask<>(() -> err(() -> new DispatchTask(v, (byte) 4).run()));
        new Thread(bg).start();
        assertEquals("IllegalStateException: Cannot invoke setValue on a background thread", bg.get());
    }

    /**
     * net below 0 stores no WorkSpec; cls null leaves out the class name; the Runnable::run
     * executor runs every task inline, so the delegate finishes before the future is read.
     */
    Object track(String cls, int net, boolean unmet) throws Exception {
        UUID id = UUID.randomUUID();
        if (net >= 0) getWorkManager(ctx).workDatabase.openHelper.database.execSQL("INSERT INTO WorkSpec VALUES(?,?)", new Object[] {id.toString(), net});
        Map<String, String> in = new HashMap<>();
        if (cls != null) in.put(ConstraintTrackingWorker.class.getName() + ".ARGUMENT_CLASS_NAME", cls);
        ConstraintTrackingWorker w = new ConstraintTrackingWorker(ctx, new WorkerParameters(id, in, Runnable::run));
        w.areConstraintsUnmet = unmet;
        new DispatchTask(w, (byte) 1).run();
        // The one-second timeout makes a never-completed future fail the test with
        // TimeoutException instead of hanging.
        try { return w.future.get(1, TimeUnit.SECONDS); } catch (ExecutionException e) { return e.getCause(); }
    }

    @Test public void d4ConstraintTrackingWorkerDelegates() throws Exception {
        assertSame(DONE, track(Ok.class.getName(), 0, false));
        // Boom's exception arrives as the future's failure cause.
        assertEquals("boom", ((Throwable) track(Boom.class.getName(), 0, false)).getMessage());
    }

    @Test public void d4DelegationFailuresAndRetries() throws Exception {
        assertTrue(track(null, 0, false) instanceof FailureResult);
        assertTrue(track("no.Such", 0, false) instanceof FailureResult);
        assertTrue(track(Ok.class.getName(), -1, false) instanceof FailureResult); // no spec
        assertTrue(track(NoStart.class.getName(), 0, false) instanceof FailureResult);
        // The same startWork failure becomes a retry when the constraints have turned unmet.
        assertTrue(track(NoStart.class.getName(), 0, true) instanceof RetryResult);
        shadowOf(ctx.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        // Code 1 is stored as the required network type; with no active network the outcome is a
        // retry.
        assertTrue(track(Ok.class.getName(), 1, false) instanceof RetryResult);
    }

    @Test public void d5Conversions() throws Exception {
        // toResultType undoes toWorkState for 0 to 5.
        for (int i = 0; i < 6; i++) assertEquals(i, toResultType(toWorkState(i)));
        // Codes 0 to 5 map to 1 to 6, one above the input.
        for (int i = 0; i < 5; i++) assertEquals(i + 1, toNetworkType(i));
        assertEquals(6, toNetworkType(5));
        assertEquals(List.of(1, 2, 1, 2), List.of(toOutOfQuotaPolicy(0), toOutOfQuotaPolicy(1), convertBackoffPolicy(0), convertBackoffPolicy(1)));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream o = new ObjectOutputStream(bytes);
        o.writeInt(3);
        o.writeUTF("content://a");
        o.writeBoolean(true);
        o.writeUTF("content://b");
        o.writeBoolean(false);
        // The count says 3, but the third entry has no flag, so only the two complete entries come
        // back.
        o.writeUTF("content://c"); // cut before its flag
        o.flush();
        List<UriTrigger> t = deserializeUriList(bytes.toByteArray()).triggers;
        assertEquals(2, t.size());
        assertEquals("content://b", t.get(1).uri.toString());
        assertTrue(t.get(0).triggerForDescendants && !t.get(1).triggerForDescendants);
        assertTrue(deserializeUriList(null).triggers.isEmpty());
        // getWorkManager returns the same instance on each call.
        assertSame(getWorkManager(ctx), getWorkManager(ctx));
    }

    @Test public void d5ErrorPaths() {
        String c = "IllegalArgumentException: Could not convert ";
        assertEquals(c + "6 to State", err(() -> toWorkState(6)));
        assertEquals(c + "6 to NetworkType", err(() -> toNetworkType(6)));
        assertEquals(c + "2 to OutOfQuotaPolicy", err(() -> toOutOfQuotaPolicy(2)));
        assertEquals(c + "-1 to BackoffPolicy", err(() -> convertBackoffPolicy(-1)));
        assertEquals(c + "0 to int", err(() -> toResultType(0)));
        ManagedInstance kept = ManagedInstance.instance;
        // With the singleton cleared, getWorkManager must build a new one, and with a null context
        // that fails; the saved instance is put back afterwards.
        ManagedInstance.instance = null;
        assertTrue(err(() -> getWorkManager(null)).startsWith("InstanceCreationException"));
        ManagedInstance.instance = kept;
    }
}
