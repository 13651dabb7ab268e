/*
 * Drives setup code on Robolectric: MobileAdsInitializer against cached config and flags, banner
 * query-info loading through DataHolder, the StickyBannerView layout, visibility and gesture
 * listeners, and ViewabilityProxy's choice of pipeline. Each initializer gets two counting
 * callbacks that add to n, plus a single-thread scheduled executor that is shut down after each
 * test. Flag values, the static query-info generator and the cached config content outlive a test
 * instance, so reset() clears them. Most outcomes are gathered into got and compared by index.
 */
package unnamed;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;
import android.view.*;
import android.widget.*;
import java.lang.reflect.Proxy;
import java.util.*;
import java.util.concurrent.*;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AdsSetupTest {
    Context ctx = RuntimeEnvironment.getApplication();
    ScheduledExecutorService sched = Executors.newSingleThreadScheduledExecutor();
    /**
     * n[0] and n[1] count the two callbacks passed to each initializer; they are not reset between
     * initializers in the same test.
     */
    int[] n = new int[2];
    List<String> got = new ArrayList<>();

    @After public void reset() {
        sched.shutdownNow();
        FlagHolder.INSTANCE.values.clear();
        DataHolder.queryInfoGenerator = null;
        // Only null content counts as no cached config here; an empty string still lets the
        // timeout path run.
        MobileAdsService.INSTANCE.configHolder.getConfigState().getCachedConfig().content = null;
    }

    MobileAdsInitializer init(AdRequestConfig c) {
        return new MobileAdsInitializer(null, ctx, null, ExecutorHolder.instance, null, sched, () -> n[0]++, c, () -> n[1]++, null);
    }

    AdapterStatus status(MobileAdsInitializer m) {
        // The first status is expected to describe the class name checked here, and tests read its
        // initialized flag.
        AdapterStatus s = (AdapterStatus) m.getAdapterStatuses().get(0);
        assertEquals("com.google.android.gms.ads.MobileAds", s.className);
        return s;
    }

    @Test public void b1InitializeWaitsForConfigCacheOrTimeout() throws Exception {
        MobileAdsInitializer m = init(new AdRequestConfig());
        m.initialize();
        m.initialize();
        // A repeated initialize is ignored, so each callback ran exactly once.
        assertArrayEquals(new int[] {1, 1}, n);
        // Without cached config the signal stays pending until the config state is updated.
        assertFalse(m.initSignal.isDone());
        MobileAdsService.INSTANCE.configHolder.getConfigState().update(new HashMap());
        // Updating the config state completes the signal with true and marks the status
        // initialized.
        assertEquals(true, m.initSignal.get(2, TimeUnit.SECONDS));
        assertTrue(status(m).initialized);
        m = init(new AdRequestConfig()); // cached config now
        m.initialize();
        // A new initializer finds the cached config and completes true without any further update.
        assertEquals(true, m.initSignal.get(2, TimeUnit.SECONDS));
        MobileAdsService.INSTANCE.configHolder.getConfigState().getCachedConfig().content = "";
        FlagHolder.INSTANCE.values.put(FlagKeys.INIT_TIMEOUT_SECONDS, 0L);
        m = init(new AdRequestConfig());
        m.initialize();
        // Empty content with INIT_TIMEOUT_SECONDS of 0 completes the signal with false, and the
        // status stays uninitialized.
        assertEquals(false, m.initSignal.get(2, TimeUnit.SECONDS));
        assertFalse(status(m).initialized);
    }

    @Test public void b1DisabledPathsFailAtOnce() throws Exception {
        for (int i = 0; i < 3; i++) {
            // Each pass blocks setup one way: i=0 sets DISABLE_INITIALIZATION, i=1 raises
            // MIN_CLIENT_VERSION to 5 above clientVersion 4, and i=2 turns off enabled.
            FlagHolder.INSTANCE.values.put(FeatureFlags.DISABLE_INITIALIZATION, i == 0);
            FlagHolder.INSTANCE.values.put(FlagKeys.MIN_CLIENT_VERSION, i == 1 ? 5 : 0);
            AdRequestConfig c = new AdRequestConfig();
            c.clientVersion = 4;
            MobileAdsInitializer m = init(c);
            m.enabled = i != 2;
            m.initialize();
            // Each path completes the signal with false at once, sets initializationFailed while
            // the status still reads initialized, and runs neither callback.
            assertEquals(false, m.initSignal.getNow(null));
            assertTrue(m.initializationFailed && status(m).initialized);
            assertEquals(0, n[0] + n[1]);
        }
    }

    void load(DataHolder d) {
        // Success appends the query info and failure the error message to got, so tests read
        // outcomes by position.
        d.loadBannerAd(new QueryInfoCallback() {
            public void onSuccess(String q) { got.add(q); }
            public void onFailure(String e) { got.add(e); }
        });
    }

    @Test public void b2LoadBannerAdGivesQueryInfoOrError() throws Exception {
        FlagHolder.INSTANCE.values.put(AdFlags.FORCE_DYNAMITE_LOADING_ENABLED, true);
        load(new DataHolder(ctx, null, (byte) 0));
        // With FORCE_DYNAMITE_LOADING_ENABLED set and no generator yet, loading fails with the
        // null-generator message.
        assertEquals("Internal Error, query info generator is null.", got.get(0));
        FlagHolder.INSTANCE.values.clear();
        AdRequestParams p = new AdRequestParams();
        long t = System.currentTimeMillis();
        load(new DataHolder(ctx, p, (byte) 0));
        QueryInfoGenerator g = DataHolder.queryInfoGenerator;
        load(new DataHolder(ctx, null, (byte) 0));
        // After the flag is cleared, the first load creates the static generator and later loads
        // reuse it.
        assertSame(g, DataHolder.queryInfoGenerator);
        for (int i = 1; i < 3; i++) {
            JSONObject q = new JSONObject(got.get(i));
            assertEquals("BANNER", q.getString("format"));
            assertTrue(q.getLong("request_time") >= t);
        }
        // When AdRequestParams is given, its requestTimeMillis becomes request_time; without it,
        // the time is still no earlier than t.
        assertEquals(p.requestTimeMillis, new JSONObject(got.get(1)).getLong("request_time"));
        DataHolder.queryInfoGenerator = new QueryInfoGenerator() {
            public void generateQueryInfo(WrappedObject c, QueryInfoRequest r, QueryInfoListener l) throws RemoteException {
                throw new RemoteException();
            }
        };
        load(new DataHolder(ctx, null, (byte) 0));
        // A generator throwing RemoteException gives the generic Internal Error. failure.
        assertEquals("Internal Error.", got.get(3));
    }

    @Test @Config(qualifiers = "xhdpi") public void b3StickyBannerSizesBarsAndPinsAnchor() throws Exception {
        Activity a = Robolectric.setupActivity(Activity.class);
        ScrollView sv = new ScrollView(a);
        LinearLayout col = new LinearLayout(a);
        col.setOrientation(LinearLayout.VERTICAL);
        col.addView(new View(a), new LinearLayout.LayoutParams(100, 300));
        View anchor = new View(a);
        StickyBannerView b = StickyBannerView.create(a, anchor, new BannerSpec(List.of(new BannerSize(320, 50)),
                new JSONObject("{header:{text:'Ad',text_size:14,padding:2,height:20},footer:{}}")));
        // Under xhdpi the density is 2, so the 320x50 size becomes 640 by 100, header text 14
        // becomes 28, padding 2 becomes 4 and height 20 becomes 40.
        assertEquals(640, b.getLayoutParams().width);
        assertEquals(100, b.getLayoutParams().height);
        RelativeLayout bars = (RelativeLayout) b.getChildAt(1);
        // Child 0 is the anchor itself and child 1 the RelativeLayout holding the header and
        // footer bars.
        assertSame(anchor, b.getChildAt(0));
        TextView h = (TextView) bars.getChildAt(0), f = (TextView) bars.getChildAt(1);
        assertEquals("Ad", h.getText().toString());
        assertEquals(28f, h.getTextSize(), 0);
        assertEquals(4, h.getPaddingTop());
        assertEquals(40, h.getLayoutParams().height);
        assertEquals("", f.getText().toString());
        assertEquals(22f, f.getTextSize(), 0);
        // The empty footer object falls back to text size 11 and height 15, seen doubled as 22 and
        // 30.
        assertEquals(30, f.getLayoutParams().height);
        col.addView(b);
        // A 300-pixel spacer above and a tall one below let the column scroll past the banner.
        col.addView(new View(a), new LinearLayout.LayoutParams(100, 3000));
        sv.addView(col);
        a.setContentView(sv);
        ShadowLooper.idleMainLooper();
        int[] at = new int[2];
        b.getLocationInWindow(at);
        assertTrue(at[1] >= 300);
        // The anchor's y equals minus the banner's window y, placing it at the top of the window.
        assertEquals(-at[1], anchor.getY(), 0);
        sv.scrollTo(0, 200);
        // dispatchOnScrollChanged is not public, so reflection runs the banner's scroll listener
        // after scrollTo.
        java.lang.reflect.Method sc = ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
        sc.setAccessible(true);
        sc.invoke(b.getViewTreeObserver());
        // Scrolling 200 moves the banner up, and the anchor offset grows by 200 so it stays at the
        // window top.
        assertEquals(-at[1] + 200, anchor.getY(), 0);
    }

    @Test public void b4VisibilityActiveViewAndGesture() throws Exception {
        JsBridge js = new JsBridge() {
            public void sendMessage(String name, JSONObject p) { got.add(name + p); }
            public void dispatchEvent(String e, JSONObject p) { got.add(e + p); }
        };
        List<Byte> sent = new ArrayList<>();
        // Posted runnables are AdTask instances; only their kind byte is recorded.
        AdViewVisibilityListener v = new AdViewVisibilityListener(js, r -> sent.add(((AdTask) r).kind));
        // Before visibilityReporting is set, a change posts nothing.
        v.onStateChanged(new VisibilityState(true));
        FlagHolder.INSTANCE.values.put(FlagKeys.visibilityReporting, true);
        for (boolean s : new boolean[] {true, true, false, false, true}) v.onStateChanged(new VisibilityState(s));
        // Only real changes are posted: true gives 3, a repeated true nothing, false gives 2, a
        // repeated false nothing, and true again 3.
        assertEquals(List.of((byte) 3, (byte) 2, (byte) 3), sent);
        JSONObject p = new JSONObject("{a:1}");
        new ActiveViewEventTask(p, js).run();
        new ActiveViewEventTask(js, p).run();
        // Constructor argument order picks the event: params first gives AFMA_updateActiveView,
        // bridge first gives onVideoEvent.
        assertEquals(List.of("AFMA_updateActiveView{\"a\":1}", "onVideoEvent{\"a\":1}"), got);
        got.clear();
        GestureController gc = new GestureController() {
            public void setGesture(GestureType t, boolean c) { got.add(t.name()); }
            public void setTestMode(boolean on) { got.add("" + on); }
        };
        for (String g : new String[] {"flick", "shake", "tap", ""}) new GestureConfigListener(gc, (byte) 0).onConfigChanged(new HashMap(Map.of("gesture", g)));
        for (String g : new String[] {"true", "TRUE", ""}) new GestureConfigListener(gc, (byte) 1).onConfigChanged(new HashMap(Map.of("test_mode_enabled", g)));
        // Four gesture values yield three calls ending in NONE, and three test_mode_enabled values
        // yield only true then false.
        assertEquals(List.of("FLICK", "SHAKE", "NONE", "true", "false"), got);
    }

    /**
     * The delegate proxy records every method name and returns status from getStatus; the signal
     * future has already succeeded or failed and the primary one holds "primary", so start()
     * settles without waiting.
     */
    Object start(int status, boolean signalFlow, boolean fetch, boolean retry, boolean fail) throws Exception {
        ViewabilityDelegate d = (ViewabilityDelegate) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {ViewabilityDelegate.class},
                (o, meth, args) -> { got.add(meth.getName()); return meth.getName().equals("getStatus") ? status : null; });
        PendingFuture sig = new PendingFuture();
        ListenableFuture prim = new ListenableFuture();
        if (fail) sig.setException(new IllegalStateException()); else sig.set("signal");
        prim.set("primary");
        SignalSource ss = () -> sig;
        PrimarySource ps = () -> prim;
        return new ViewabilityProxy(() -> ps, () -> d, () -> ss, signalFlow, 0, fetch, retry).start().get(1, TimeUnit.SECONDS);
    }

    @Test public void b4ViewabilityProxyPipelinesAndForwarding() throws Exception {
        // Status 4 with signal flow, fetch and retry on gives the signal result, and a failed
        // signal yields null rather than primary.
        assertEquals("signal", start(4, true, true, true, false));
        assertNull(start(4, true, true, true, true));
        // Turning retry off with status 4 gives primary, as does status 0 with everything on.
        assertEquals("primary", start(4, true, true, false, false));
        assertEquals("primary", start(0, true, true, true, false));
        // With signal flow, fetch and retry all off, the signal result returns again, and a failed
        // signal gives null.
        assertEquals("signal", start(0, false, false, false, false));
        assertNull(start(0, false, false, false, true));
        got.clear();
        ViewabilityDelegate d = (ViewabilityDelegate) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {ViewabilityDelegate.class},
                (o, meth, args) -> { got.add(meth.getName() + (args == null ? 0 : args.length)); return meth.getName().equals("getName") ? "d" : null; });
        // Sources are null because only forwarding is used: each call goes straight to the
        // delegate, as the recorded names with argument counts show.
        ViewabilityProxy vp = new ViewabilityProxy(null, () -> d, null, false, 0, false, false);
        assertEquals("d", vp.getName());
        vp.prepareWithId(ctx, "id", null);
        vp.prepare(ctx);
        vp.createView(ctx, null, null);
        vp.onInputEvent(null);
        assertEquals(List.of("getName0", "prepareWithId3", "prepare1", "createView3", "onInputEvent1"), got);
    }
}
