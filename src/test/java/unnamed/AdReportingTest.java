/*
 * Exercises reporting, lifecycle and storage classes under Robolectric, many of them by running a
 * DispatchTask built from a target object and a byte code on the test thread. Before each test, a
 * loopback HTTP server starts. It records each request's path and query, its Content-Type header
 * and its body in a queue that next() drains, and it answers 500 for the path /fail and 200
 * otherwise. Uploaded protobuf bodies are taken apart by the varint reader vi and the field
 * collector pb, so batch can turn an error-count upload into a short comparable string. The flag
 * values in FlagHolder.instance and AppConfig.exceptionUrl are cleared after each test.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.PictureInPictureParams;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Binder;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.WindowManager;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.net.InetSocketAddress;
import java.util.*;
import java.util.concurrent.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdReportingTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled on the server's handler threads and read on the test thread, so a blocking queue lets
     * next() wait for uploads made from background executors; each entry is {path?query,
     * Content-Type, body bytes}.
     */
    final BlockingQueue<Object[]> got = new LinkedBlockingQueue<>();
    HttpServer server;
    String url;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, so url must be built from the bound address
        // after start; a backlog of 0 selects the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            // getQuery() returns null when there is no query string, so a bare path is recorded as
            // path?null, which b8SamplingAndFailedUpload relies on.
            got.add(new Object[]{ex.getRequestURI().getPath() + "?" + ex.getRequestURI().getQuery(),
                    ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody().readAllBytes()});
            // A length of -1 sends no response body; answering 500 on /fail lets a test drive the
            // reporter's failed-upload path.
            ex.sendResponseHeaders(ex.getRequestURI().getPath().equals("/fail") ? 500 : 200, -1);
            ex.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stop() {
        server.stop(0);
        // Both are reached through their classes rather than this test instance, so clearing them
        // keeps one test's settings from leaking into the next.
        FlagHolder.instance.values.clear();
        AppConfig.exceptionUrl = null;
    }

    Object[] next() throws Exception {
        // Returns null when nothing arrives within five seconds, so a missing upload fails the
        // caller's assertion instead of hanging the run.
        return got.poll(5, TimeUnit.SECONDS);
    }

    /**
     * The byte code selects the behaviour run on target; each test pairs a target type with the
     * code it exercises.
     */
    static void run(Object target, int type) {
        new DispatchTask(target, (byte) type).run();
    }

    /**
     * Reads one base-128 varint at p[0] and advances p[0] past it, with p as a one-element array
     * so the caller shares the cursor. Each byte adds its low seven bits at shift s, and a byte
     * with a clear high bit (non-negative as a Java byte) ends the number: bytes 0x96 0x01 give 22
     * | 1<<7 = 150.
     */
    static long vi(byte[] b, int[] p) {
        long r = 0;
        for (int s = 0; ; s += 7) {
            int x = b[p[0]++];
            r |= (long) (x & 127) << s;
            if (x >= 0) return r;
        }
    }

    // Protobuf fields numbered n: byte[] for length-delimited ones, Long for varints.
    static List<Object> pb(byte[] b, int n) {
        List<Object> o = new ArrayList<>();
        for (int[] p = {0}; p[0] < b.length; ) {
            // A key's low three bits are the wire type and the rest the field number; only wire
            // type 2 is followed by a length, otherwise l stays -1 and the value is read as a
            // varint, so bodies are expected to use only those two wire types.
            long k = vi(b, p), l = (k & 7) == 2 ? vi(b, p) : -1;
            // Arguments are evaluated left to right, so the old p[0] is the copy's start and p[0]
            // += l both moves the cursor and gives the end index; varint values come back boxed as
            // Long.
            Object v = l < 0 ? (Object) vi(b, p) : Arrays.copyOfRange(b, p[0], p[0] += (int) l);
            // Every field is read so the cursor stays aligned, but only those numbered n are kept,
            // in the order they appear.
            if (k >> 3 == n) o.add(v);
        }
        return o;
    }

    /**
     * Requires field 1 of the body to be a message whose field 1 is the single varint 17, then
     * takes field 2, whose first field-1 entry holds the metric list. Each metric prints its field
     * 1 and field 3 as key:value plus a space, so a batch with metrics (5,1) and (7,1) becomes
     * "5:1 7:1 ".
     */
    static String batch(byte[] body) {
        assertEquals(List.of(17L), pb((byte[]) pb(body, 1).get(0), 1));
        byte[] metrics = (byte[]) pb((byte[]) pb(body, 2).get(0), 1).get(0);
        StringBuilder s = new StringBuilder();
        // get(0) throws if a metric lacks field 1 or 3, so a malformed entry fails the test.
        for (Object e : pb(metrics, 1)) s.append(pb((byte[]) e, 1).get(0)).append(':').append(pb((byte[]) e, 3).get(0)).append(' ');
        return s.toString();
    }

    /**
     * The scheduler counts each schedule call in scheduled[0] before posting to the main looper,
     * and nextDouble always returns roll, which fixes the reporter's sampling outcome; uploads go
     * to the local server at path.
     */
    ErrorReporter reporter(String path, double roll, int[] scheduled) {
        Scheduler s = new Scheduler(new Handler(Looper.getMainLooper())) {
            @Override
            public void schedule(Runnable task, long delayMillis) {
                scheduled[0]++;
                super.schedule(task, delayMillis);
            }
        };
        Random r = new Random() {
            @Override
            public double nextDouble() {
                return roll;
            }
        };
        return new ErrorReporter(app, s, Executors.newSingleThreadExecutor(), new HttpTransport(), r, url + path, 0, 1000, 0.25, "t", 10, 0);
    }

    @Test
    public void b8ErrorReporterBatchesCountsAndPostsProtobuf() throws Exception {
        int[] n = {0};
        ErrorReporter r = reporter("/log", 0.2, n);
        r.report(5, 1, null, "a");
        r.report(5, 2, new Exception("x"), "b");
        r.report(7, 3, null, "c");
        // Three reports give only one schedule call, so reports made while an upload is pending
        // join the same batch.
        assertEquals(1, n[0]);
        // Advancing the main looper by a second runs the scheduled flush, whose POST then reaches
        // the server thread.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Object[] req = next();
        assertEquals("application/x-protobuf", req[1]);
        // Each metric pairs the first report argument with a running count for that value: the two
        // 5s become 1 and 2, and the single 7 becomes 1.
        assertEquals("5:1 5:2 7:1 ", batch((byte[]) req[2]));
        r.report(5, 4, null, "d");
        // Once the first batch has been sent, a new report schedules a fresh upload.
        assertEquals(2, n[0]);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The count for 5 carries over from the earlier batch, so this fourth report yields 5:3
        // rather than 5:1.
        assertEquals("5:3 ", batch((byte[]) next()[2]));
    }

    @Test
    public void b8SamplingAndFailedUpload() throws Exception {
        int[] n = {0};
        ErrorReporter off = reporter("/log", 0.25, n);
        off.report(5, 1, null, "a");
        // With nextDouble fixed at 0.25 the report is dropped before scheduling, while 0.2
        // elsewhere leads to an upload.
        assertEquals(0, n[0]);
        ErrorReporter failing = reporter("/fail", 0.2, n);
        failing.report(5, 1, null, "a");
        // flush() still completes with null when the server answers 500, and the request reached
        // /fail with no query string.
        assertNull(failing.flush().get(5, TimeUnit.SECONDS));
        assertEquals("/fail?null", next()[0]);
    }

    @Test
    public void b8CsiClearcutAndExceptionReport() throws Exception {
        // Ticker params override baseParams: v=3 is replaced by the ticker's v=4 while e=1 is
        // kept, and the action follows.
        CsiReporter csi = new CsiReporter(new HttpTransport(), url + "/csi");
        csi.baseParams.put("v", "3");
        csi.baseParams.put("e", "1");
        CsiTicker t = new CsiTicker("load");
        t.params.put("v", "4");
        // A ticker with an empty action is queued first; only the load ticker produces a request.
        csi.queue.add(new CsiTicker(""));
        csi.queue.add(t);
        // Code 26 keeps taking tickers from csi.queue, so it needs its own thread and ends only
        // when interrupted.
        Thread loop = new Thread(new DispatchTask(csi, (byte) 26));
        loop.start();
        assertEquals("/csi?v=4&e=1&action=load", next()[0]);
        loop.interrupt();
        loop.join(5000);
        assertFalse(loop.isAlive());
        // No request after the interrupt confirms that the empty-action ticker sent nothing.
        assertTrue(got.isEmpty());

        StringBuilder log = new StringBuilder();
        ClearcutEvent ev = new ClearcutEvent();
        ev.logger = new ClearcutConnection();
        // The fake binder checks the "cc" interface token and logs each transaction code with its
        // argument, read as a byte array for 5, an int array for 4, nothing for 3 and an int
        // otherwise.
        ev.logger.service = new ClearcutServiceProxy(new Binder() {
            @Override
            protected boolean onTransact(int c, Parcel d, Parcel reply, int flags) {
                d.enforceInterface("cc");
                log.append(c).append(':').append(c == 5 ? Arrays.toString(d.createByteArray())
                        : c == 4 ? Arrays.toString(d.createIntArray()) : c == 3 ? "" : d.readInt()).append(' ');
                return true;
            }
        }, "cc");
        ev.payload = new byte[]{1, 2};
        ev.eventCode = 42;
        run(ev, 25);
        // While logger.connected is false, code 25 makes no binder call at all.
        assertEquals("", log.toString());
        ev.logger.connected = true;
        run(ev, 25);
        // Once connected, the calls arrive in order: the payload bytes, an int 0, eventCode 42, a
        // null int array, then an argument-less call 3.
        assertEquals("5:[1, 2] 6:0 7:42 4:null 3: ", log.toString());

        AppConfig.exceptionUrl = url + "/ex";
        ProtectionUtils.reportException(new WrappedObject(app), new IllegalStateException("boom"), "t1");
        String q = (String) next()[0];
        // The exception is sent to AppConfig.exceptionUrl as query parameters app, tag and trace,
        // with the trace starting from the exception's toString.
        assertTrue(q, q.startsWith("/ex?app=app.flux.freedoor&tag=t1&trace=java.lang.IllegalStateException: boom"));
    }

    @Test
    public void b10LoadingPanelSize() {
        // Pairs of {height, width} per pass: default qualifiers give height 282 and width -1
        // (MATCH_PARENT), and w700dp-h1000dp gives 300 by 640.
        int[] expect = {282, -1, 300, 640};
        for (int i = 0; i < 4; i += 2) {
            // Qualifiers change only on the second pass, and the activity built afterwards sees
            // the larger screen.
            if (i > 0) RuntimeEnvironment.setQualifiers("w700dp-h1000dp");
            Activity a = Robolectric.buildActivity(Activity.class).setup().get();
            LoadingPanel p = new LoadingPanel();
            p.activity = a;
            p.loadingView = new View(a);
            p.windowManager = a.getWindowManager();
            // The view is attached first, so it carries WindowManager.LayoutParams that are read
            // back after code 16 runs.
            p.windowManager.addView(p.loadingView, new WindowManager.LayoutParams());
            run(p, 16);
            WindowManager.LayoutParams lp = (WindowManager.LayoutParams) p.loadingView.getLayoutParams();
            assertArrayEquals(Arrays.copyOfRange(expect, i, i + 2), new int[]{lp.height, lp.width});
            // In picture-in-picture mode, the same code hides the loading view instead of sizing
            // it.
            a.enterPictureInPictureMode(new PictureInPictureParams.Builder().build());
            run(p, 16);
            assertEquals(View.GONE, p.loadingView.getVisibility());
        }
    }

    @Test
    public void b10SimpleTasks() {
        ClientCallback cc = new ClientCallback();
        cc.connection = new ClientConnection();
        String[] why = {null};
        cc.connection.client = s -> why[0] = s;
        run(cc, 7);
        // Code 7 passes a disconnect reason to the connection's client; only its fixed ending is
        // checked.
        assertTrue(why[0].endsWith(" disconnecting because it was signed out."));

        DisplayController d = new DisplayController();
        d.config.autoEnterEnabled = true;
        Handler h = new Handler(Looper.getMainLooper());
        d.messageLoop = new MessageLoop(h);
        d.session = new SessionState();
        // With autoEnterEnabled but no active session, code 11 posts nothing; once session.active
        // is true it posts message 10 to the handler.
        run(d, 11);
        assertFalse(h.hasMessages(10));
        d.session.active = true;
        run(d, 11);
        assertTrue(h.hasMessages(10));

        LoadError[] err = {null};
        // Code 17 on a LoadListener delivers a timeout LoadError with code 4.
        run((LoadListener) e -> err[0] = e, 17);
        assertEquals("Web view timed out.", err[0].message);
        assertEquals(4, err[0].code);

        LoadStateHolder st = new LoadStateHolder();
        run(st, 22);
        assertEquals(3, st.state);
    }

    @Test
    public void b10AdShieldOnceAndAppWentBackground() {
        FlagHolder.instance.values.put(Flags.adShieldEnabled, true);
        AdShieldLoader l = new AdShieldLoader();
        l.config.context = app;
        // With the flag on, code 19 marks the loader available, sets the static shieldClient and
        // lets initCondition.block return true within a millisecond.
        run(l, 19);
        assertTrue(l.available);
        assertNotNull(AdShieldLoader.shieldClient);
        assertTrue(AdShieldLoader.initCondition.block(1));
        AdShieldLoader.shieldClient = null;
        // A second run does not recreate the cleared client, so initialization happens once.
        run(l, 19);
        assertNull(AdShieldLoader.shieldClient);
        FlagHolder.instance.values.clear();
        AdShieldLoader off = new AdShieldLoader();
        // With the flag cleared, a new loader stays unavailable.
        run(off, 19);
        assertFalse(off.available);

        AppStateMonitor m = new AppStateMonitor();
        m.foreground.set(true);
        m.trackingEnabled = true;
        List<Boolean> heard = new ArrayList<>();
        // This listener throws, yet the next one still hears the change, so one failing listener
        // does not stop delivery to the rest.
        m.listeners.add(f -> {
            throw new IllegalStateException();
        });
        m.listeners.add(heard::add);
        // Code 23 turns foreground from true to false and notifies false once; the second run
        // finds it already false and notifies nobody.
        run(m, 23);
        run(m, 23);
        assertEquals(List.of(false), heard);
        m.foreground.set(true);
        m.trackingEnabled = false;
        // With trackingEnabled false, the code neither notifies nor clears foreground.
        run(m, 23);
        assertEquals(1, heard.size());
        assertTrue(m.foreground.get());
    }

    @Test
    public void b10ServiceDisconnectedAndCustomTabsBinding() {
        int[] n = {0};
        ServiceConnectionCallback cb = new ServiceConnectionCallback();
        cb.manager = new ServiceConnectionManager() {
            @Override
            public void notifyDisconnected() {
                n[0]++;
            }
        };
        Binder b = new Binder();
        cb.manager.service = () -> b;
        cb.manager.deathRecipient = () -> { };
        cb.manager.connected = true;
        // Two runs call notifyDisconnected once and clear service and connected, so a repeat run
        // finds nothing left to disconnect.
        run(cb, 27);
        run(cb, 27);
        assertEquals(1, n[0]);
        assertNull(cb.manager.service);
        assertFalse(cb.manager.connected);

        String action = "android.support.customtabs.action.CustomTabsService";
        ComponentName cn = new ComponentName("com.browser", "com.browser.Tabs");
        // The shadow package manager gets a service answering the custom tabs action, and binding
        // that intent to package com.browser connects to b.
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(cn);
        shadowOf(app.getPackageManager()).addIntentFilterForService(cn, new IntentFilter(action));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(action).setPackage("com.browser"), cn, b);
        CustomTabsBinder tabs = new CustomTabsBinder();
        tabs.context = app;
        run(tabs, 28);
        // Idling the main looper delivers the connection callback, which stores the binder as
        // session.
        ShadowLooper.idleMainLooper();
        assertSame(b, tabs.session);
        run(tabs, 28);
        // A second run binds nothing more: one bound connection remains.
        assertEquals(1, shadowOf(app).getBoundServiceConnections().size());
    }

    @Test
    public void b10ScheduledTaskAndCallbacks() throws Exception {
        List<Object> calls = new ArrayList<>();
        AdLifecycle lc = new AdLifecycle() {
            public void start() { calls.add("start"); }
            public void update() { calls.add("update"); }
        };
        // Type 0 calls start; type 1 calls update only when LIFECYCLE_UPDATE_ENABLED is set, so
        // the first update attempt is skipped.
        new ScheduledTask(lc, (byte) 0).run();
        new ScheduledTask(lc, (byte) 1).run();
        FlagHolder.instance.values.put(FlagKeys.LIFECYCLE_UPDATE_ENABLED, true);
        new ScheduledTask(lc, (byte) 1).run();
        assertEquals(List.of("start", "update"), calls);

        File f = new File("/tmp/ad.bin");
        AdFileCache.ACTIVE_FILES.add(f.getAbsolutePath());
        Exception boom = new Exception();
        // Type 1 hands the error to the cache's callback inside an ErrorWrapper, removes the path
        // from ACTIVE_FILES and returns Unit.INSTANCE.
        assertSame(Unit.INSTANCE, new ReleaseCallbackLambda(new AdFileCache(f, calls::add), (byte) 1).invoke(boom));
        // Index 2 is the first entry after "start" and "update".
        assertSame(boom, ((ErrorWrapper) calls.remove(2)).error);
        assertTrue(AdFileCache.ACTIVE_FILES.isEmpty());
        // Type 0 calls the AdRelease and ignores the null argument.
        new ReleaseCallbackLambda((AdRelease) () -> calls.add("released"), (byte) 0).invoke(null);
        assertEquals("released", calls.get(2));

        List<Object> out = new ArrayList<>();
        ContinuationOutcomeReceiver rc = new ContinuationOutcomeReceiver(out::add);
        rc.onError(boom);
        rc.onResult("late");
        // Only the first outcome is forwarded: the error arrives wrapped in ErrorWrapper2 and the
        // later result is dropped.
        assertEquals(1, out.size());
        assertSame(boom, ((ErrorWrapper2) out.get(0)).error);

        Activity a = Robolectric.buildActivity(Activity.class).get();
        ActivityContextWrapper w = new ActivityContextWrapper(app);
        // With the application as base, system services come from it.
        assertSame(app.getSystemService("window"), w.getSystemService("window"));
        w.setBaseContext(a);
        w.launchIntent(new Intent("x"));
        // With an activity as base, launchIntent starts for a result with request code 236.
        assertEquals(236, shadowOf(a).getNextStartedActivityForResult().requestCode);
        w.setBaseContext(app);
        w.startActivity(new Intent("y"));
        // With a non-activity base, startActivity adds FLAG_ACTIVITY_NEW_TASK, which Android
        // requires when starting an activity from a non-activity context.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, shadowOf(app).getNextStartedActivity().getFlags());
    }

    @Test
    public void b11PaidStorage() {
        TaggedDispatcher s = new TaggedDispatcher(app);
        s.storePreference("x", "s");
        s.storePreference(5L, "l");
        s.storePreference(true, "b");
        s.storePreference(7, "i");
        SharedPreferences p = app.getSharedPreferences("paid_storage_sp", 0);
        // String, Long, Boolean and Integer values land in paid_storage_sp under the given keys;
        // the TreeMap sorts keys so the string form is stable.
        assertEquals("{b=true, i=7, l=5, s=x}", new TreeMap<>(p.getAll()).toString());
        s.removePreference("s");
        assertFalse(p.contains("s"));
        try {
            // A Double has no supported storage type, so this throws IllegalStateException naming
            // the key and the app.
            s.storePreference(1.5, "d");
            fail();
        } catch (IllegalStateException e) {
            assertEquals("Failed to store d for app app.flux.freedoor", e.getMessage());
        }
        PaidLifecycleManager m = PaidLifecycleManager.getInstance(app);
        assertSame(m, PaidLifecycleManager.getInstance(app));
        m.clearStoredState();
        // With no paidv2_id stored, clearStoredState leaves it absent.
        assertFalse(p.contains("paidv2_id"));
        s.storePreference("old", "paidv2_id");
        m.clearStoredState();
        // A stored id is replaced by a different value rather than removed, since the "old"
        // default would otherwise be returned, and a creation time is written.
        assertNotEquals("old", p.getString("paidv2_id", "old"));
        assertTrue(p.contains("paidv2_creation_time"));
    }
}
