/*
 * Robolectric tests of the small dispatcher and holder classes, mostly TaggedDispatcher and
 * DataHolder, whose byte kind chooses what each call does. Each test wires them to fakes that
 * append to the shared out list: a recording ScriptChannel, the Cb callback and the Rec binder. It
 * then compares out with one exact expected sequence, so the order of entries is part of what is
 * checked. Flags turned on with on, and AppConfig.exceptionUrl, are static and are cleared after
 * every test. Asynchronous steps are waited for with await or a two-second future get.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.net.*;
import android.os.*;
import android.view.View;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.BiFunction;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.json.JSONObject;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdPageTest {
    /**
     * A thread-safe list, because executor tasks and the HTTP handler append to it from other
     * threads while the test reads it.
     */
    final List<String> out = new CopyOnWriteArrayList<>();
    final Context ctx = RuntimeEnvironment.getApplication();
    final ScriptChannel ch = new ScriptChannel() {
        public void sendEvent(String e, JSONObject d) { out.add(e + d); }
        // TreeMap sorts the keys, so message maps print in a fixed order, such as id before
        // messageType.
        public void postMessage(Map m) { out.add(new TreeMap(m).toString()); }
    };
    class Cb implements ResultSink, SuccessCallback, AsyncRequest {
        public void onSuccess(Object v) { out.add("ok:" + v); }
        /**
         * A failure records only the message, so an exception without one shows as fail:null.
         */
        public void onFailure(Throwable e) { out.add("fail:" + e.getMessage()); }
    }
    // A remote callback: records each code and what read takes.
    class Rec extends Binder {
        final BiFunction<Integer, Parcel, Object> read;
        boolean dead;
        Rec(BiFunction<Integer, Parcel, Object> read) { this.read = read; }
        protected boolean onTransact(int c, Parcel p, Parcel r, int f) throws RemoteException {
            // A dead Rec throws before recording, so a call to it leaves no entry.
            if (dead) throw new DeadObjectException();
            // The proxies in these tests are built with the name cb, which this check expects.
            p.enforceInterface("cb");
            out.add(c + ":" + read.apply(c, p));
            return true;
        }
    }

    @After
    public void reset() {
        // The flags and the exception URL are static, so clearing them keeps one test's settings
        // from reaching the next.
        FlagHolder.instance.values.clear();
        AppConfig.exceptionUrl = null;
    }

    static void on(FlagKey k) {
        FlagHolder.instance.values.put(k, true);
    }

    static Throwable err(CompletableFuture f) throws Exception {
        // Yields the throwable the future completed with, or null on success, waiting at most two
        // seconds.
        return (Throwable) f.handle((v, e) -> e).get(2, TimeUnit.SECONDS);
    }

    /**
     * A TaskHolder whose two tasks record primary and secondary, showing which one a dispatcher
     * ran.
     */
    TaskHolder tasks() {
        TaskGroup g = new TaskGroup();
        g.primaryTask = () -> out.add("primary");
        g.secondaryTask = () -> out.add("secondary");
        TaskHolder th = new TaskHolder();
        th.taskGroup = g;
        return th;
    }

    void await(int n) throws InterruptedException {
        // Polls every 10 ms for up to about two seconds, then requires exactly n entries, so an
        // extra entry also fails.
        for (int i = 0; i < 200 && out.size() < n; i++) Thread.sleep(10);
        assertEquals(out.toString(), n, out.size());
    }

    @Test
    public void b5PageEvents() throws Exception {
        // Kind 0 with the action close, which the error event carries along.
        var d = new TaggedDispatcher(ch, "close", (byte) 0);
        d.dispatchError("boom");
        d.dispatchScreenInfoChanged(1, 2, 3, 4, 1.5f, 90);
        // This call, with NaN density, adds nothing to out: only the first screen-info event
        // appears in the expected list.
        d.dispatchScreenInfoChanged(1, 2, 3, 4, Float.NaN, 0);
        d.dispatchSizeChanged(5, 6, 7, 8);
        d.dispatchStateChanged("expanded");
        Map id = Map.of("id", "7");
        // Kind 18 with a successful state change posts validatorHtmlLoaded, and DataHolder posts
        // htmlLoaded, each with id 7 from the map.
        new TaggedDispatcher(new NetworkCallback(ch), id, (byte) 18).onStateChanged("r", 0, "u", true);
        new DataHolder(new HtmlAdController(ch), id, (byte) 0).onStateChanged(null, 0, null, false);
        assertEquals(Arrays.asList("onError{\"message\":\"boom\",\"action\":\"close\"}",
                "onScreenInfoChanged{\"width\":1,\"height\":2,\"maxSizeWidth\":3,\"maxSizeHeight\":4,\"density\":1.5,\"rotation\":90}",
                "onSizeChanged{\"x\":5,\"y\":6,\"width\":7,\"height\":8}", "onStateChanged{\"state\":\"expanded\"}",
                "{id=7, messageType=validatorHtmlLoaded}", "{id=7, messageType=htmlLoaded}"), out);
        WebView web = new WebView(ctx);
        // The version string joins 21 and 3 as 21.3, and the wrapped WebView is the one passed in.
        TrackedWebView t = (TrackedWebView) new DataHolder(new SdkVersion(21, 3), web, (byte) 0).createVersionedWebView();
        assertEquals("Google 21.3" + web, t.version.name + " " + t.version.version + t.webView);
    }

    @Test
    public void b5LoadEndsAndFailures() throws Exception {
        // A load failure still completes the callback as a success with null, and logs the URL
        // under the Ads tag.
        new TaggedDispatcher("http://a/", new Cb(), (byte) 0).onLoadFailed(new LoadError("net", -2));
        assertEquals(List.of("ok:null"), out);
        assertTrue(ShadowLog.getLogsForTag("Ads").get(0).msg.startsWith("Failed to load URL: http://a/\n"));
        // With the trace flag on, a successful load adds one trace name and the failed one adds
        // none.
        on(FlagKeys.renderingHtmlTrace);
        var v = new ViewHolder();
        PendingResult ok = new PendingResult(), bad = new PendingResult();
        new TaggedDispatcher(v, ok, (byte) 0).onStateChanged("d", 0, "u", true);
        new TaggedDispatcher(v, bad, (byte) 0).onStateChanged("net::ERR", -2, "http://x", false);
        assertNull(ok.get());
        assertEquals(List.of("rendering-webview-load-html-end"), v.trace);
        // The failure message is built from the code, the description and the failing URL passed
        // to onStateChanged.
        assertEquals("Ad Web View failed to load. Error code: -2, Description: net::ERR, Failing URL: http://x", err(bad).getMessage());
    }

    @Test
    public void b6MessageListener() {
        var web = new WebView(ctx);
        var cfg = new MessageListenerConfig("bridge");
        var d = new TaggedDispatcher(web, cfg);
        // getProvider returns the same object for the same WebView while it lives, so the test
        // reads the listeners installed on web.
        var p = (WebViewProviderBoundaryInterface) WebViewSupport.getProvider(web).provider;
        // B9 kind 13 falls back to installing it
        new TaggedDispatcher(null, d, (byte) 13).onFailure(null);
        d.installMessageListener();
        // The listener is a WebMessageAdapter, registered under the config's name with the origin
        // rule *.
        assertTrue(p.listeners.get("bridge") instanceof WebMessageAdapter);
        assertArrayEquals(new String[]{"*"}, p.origins.get("bridge"));
        assertFalse(cfg.disposed);
        d.removeMessageListener();
        WebViewProviderBoundaryInterface.features.clear();
        // With the feature missing, install does not throw; it disposes the config and leaves no
        // listener.
        try {
            d.installMessageListener();
        } finally {
            // The feature set is static, so it is restored even if install throws.
            WebViewProviderBoundaryInterface.features.add("WEB_MESSAGE_LISTENER");
        }
        assertTrue(cfg.disposed);
        assertTrue(p.listeners.isEmpty());
    }

    @Test
    public void b7ListenerCallback() {
        var s = new SignalService();
        // The first and third URIs match the primary pattern and path, and the second matches the
        // secondary ones.
        s.primaryUriPatterns.add("ad\\.x");
        s.primaryUriPaths.add("/c");
        s.secondaryUriPatterns.add("b\\.x");
        s.secondaryUriPaths.add("/");
        s.queryParameterName = "nis";
        s.pingPrimary = true;
        s.pinger = new UrlPinger() {
            public void ping(String u, Map<String, String> h, byte[] b, ResultCallback c) { out.add(u); }
        };
        // Code 1 carries a typed list of Uris, and other codes carry a string.
        var r = new Rec((c, p) -> c == 1 ? p.createTypedArrayList(Uri.CREATOR) : p.readString());
        var cb = new RemoteCallbackProxy(r, "cb");
        var uris = new ArrayList<>(List.of(Uri.parse("http://ad.x/c?a=2&nis=0"), Uri.parse("http://b.x/y"), Uri.parse("http://ad.x/c/2")));
        // First call: the remote gets code 1 with all three URIs, and the first and third are
        // pinged with nis=1, replacing the existing nis=0.
        new ListenerCallback(s, cb, false, (byte) 0).onSuccess(uris);
        assertEquals(1, s.matchCount.get());
        on(FlagKeys.pingUnmatchedUris);
        // With pingUnmatchedUris on and these constructor values, the pings change: the first and
        // third URIs go out unchanged, and the second gets nis=1.
        new ListenerCallback(s, cb, true, (byte) 1).onSuccess(uris);
        // A failure goes out as code 2, with Internal error: ahead of the message.
        new ListenerCallback(s, cb, false, (byte) 0).onFailure(new Exception("boom"));
        r.dead = true;
        // With the binder dead, the call adds nothing to out: no remote entry and no pings.
        new ListenerCallback(s, cb, false, (byte) 0).onSuccess(uris);
        assertEquals(List.of("1:" + uris, "http://ad.x/c?a=2&nis=1", "http://ad.x/c/2?nis=1", "1:" + uris, uris.get(0) + "",
                "http://b.x/y?nis=1", uris.get(2) + "", "2:Internal error: boom"), out);
    }

    @Test
    public void b9DispatcherKinds() throws Exception {
        // Kind 13 passes the event straight to the callback, giving ok:v.
        new TaggedDispatcher(new Cb(), null, (byte) 13).onEvent("v");
        var sup = new RequestConfigSupplier();
        sup.requestBuilder = (i, st, f, ad, resp, sig, o, x) -> new ArrayList(Arrays.asList(ad, resp, sig));
        sup.signals = List.of("s");
        sup.target = new ResponseTarget();
        sup.dispatcher = (reqs, target) -> out.add(reqs + " " + (target == sup.target));
        // Kind 15 builds requests from the ad, the response and the signals; a failure builds them
        // with a null response and sends them to a target other than sup.target.
        new TaggedDispatcher("ad", sup, (byte) 15).onEvent("resp");
        new TaggedDispatcher("ad", sup, (byte) 15).onFailure(null);
        var view = new View(ctx);
        var h = new EventListenerHolder();
        // Kind 17 with a view and a ViewBinder binds that view to the holder given as the event.
        new TaggedDispatcher(view, (ViewBinder) (v, l) -> out.add("bound " + (v == view && l == h)), (byte) 17).onEvent(h);
        var q = new TaskQueue();
        q.state = 1;
        var queued = new TaggedDispatcher(tasks(), new ConfigHolder(new ServiceHolder(q)), (byte) 0);
        // With this queue and state 1, the event runs the primary task and the failure runs the
        // secondary one.
        queued.onEvent(null);
        queued.onFailure(null);
        assertEquals(List.of("ok:v", "[ad, resp, [s]] true", "[ad, null, [s]] false", "bound true", "primary", "secondary"), out);
        out.clear();
        var reg = new ListenerRegistry();
        var e = new ListenerEntry();
        reg.listeners.add(e);
        new TaggedDispatcher(e, reg, (byte) 0).unregister(null);
        assertTrue(reg.listeners.isEmpty());
        var ex = BackgroundExecutors.DEFAULT;
        // loadAsync runs the load on the executor and reports its value, or its exception message,
        // to Cb.
        new TaggedDispatcher((LoadContext) () -> "loaded", ex, (byte) 0).loadAsync(new Cb());
        await(1);
        new TaggedDispatcher((LoadContext) () -> { throw new Exception("nope"); }, ex, (byte) 0).loadAsync(new Cb());
        await(2);
        assertEquals(List.of("ok:loaded", "fail:nope"), out);
        out.clear();
        var f1 = new PendingFuture();
        f1.setException(new Exception("e1"));
        var chain = new TaggedDispatcher(new Cb(), new TaskRunner(ex, () -> out.add("cleanup")), (byte) 16);
        // The first result, one failed future and one done, adds fail:e1 and ok:null; the empty
        // result adds ok:null; the failure adds fail:e3 and then the cleanup task's entry.
        chain.onEvent(new Result(List.of(f1, CompletedFuture.EMPTY)));
        await(2);
        chain.onEvent(new Result(List.of()));
        await(3);
        chain.onFailure(new Exception("e3"));
        await(5);
        assertEquals(List.of("fail:e1", "ok:null", "ok:null", "fail:e3", "cleanup"), out);
        out.clear();
        // A loopback HTTP server on a free port records the tag and trace query values of each
        // request and answers with the two bytes ad.
        var srv = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        srv.createContext("/", x -> {
            var u = Uri.parse(x.getRequestURI().toString());
            out.add(u.getQueryParameter("tag") + " " + u.getQueryParameter("trace"));
            x.sendResponseHeaders(200, 2);
            x.getResponseBody().write("ad".getBytes());
            x.close();
        });
        srv.start();
        var base = "http://127.0.0.1:" + srv.getAddress().getPort();
        try {
            AppConfig.exceptionUrl = base + "/crash";
            var omid = new TaggedDispatcher(null, null, (byte) 17);
            // With the flag off no report reaches the server; with it on, the tag and a trace
            // starting with the exception's text arrive.
            omid.onFailure(new Exception("x"));
            on(FlagKeys.omidNativeDisplayExp);
            omid.onFailure(new Exception("y"));
            await(1);
            assertTrue(out.get(0).startsWith("omid native display exp java.lang.Exception: y\n"));
            out.clear();
            // The factory records whether its third argument is null and returns an already
            // completed future.
            Factory fac = (t, prm, n) -> {
                out.add("factory " + (n == null));
                return CompletedFuture.EMPTY;
            };
            // Robolectric's Network resolves no host; this one connects as the JDK does.
            var net = new NetworkHandle(null, new Network(1) {
                public URLConnection openConnection(URL u) throws IOException {
                    out.add("via network");
                    return u.openConnection();
                }
            }, null);
            var loader = new TaggedDispatcher(fac, net, (byte) 0);
            // startLoad with no environment goes to the factory with a null third argument and
            // sets no current environment.
            loader.startLoad(new ResultTask(null, new ResourceLocator(base), (byte) 0), null);
            assertNull(loader.getCurrent());
            // With an environment, the request goes through its Network to the server, which sees
            // no tag or trace, and the body comes back as bytes.
            var got = loader.loadWithEnvironment(new ResultTask(null, new ResourceLocator(base + "/ad"), (byte) 0), null, net);
            assertSame(net, loader.getCurrent());
            assertEquals("ad", new String((byte[]) got.get(2, TimeUnit.SECONDS)));
            // A null locator falls back to the factory, this time with a non-null third argument.
            loader.loadWithEnvironment(new ResultTask(null, null, (byte) 0), null, net);
            assertEquals(List.of("factory true", "via network", "null null", "factory false"), out);
        } finally {
            // Stops the server even when an assertion above fails.
            srv.stop(0);
        }
    }

    @Test
    public void b9DataHolder() throws Exception {
        // Code 3 carries a string and an int, recorded as string/int; other codes record nothing
        // after the colon.
        var r = new Rec((c, p) -> c == 3 ? p.readString() + "/" + p.readInt() : "");
        var req = new ProxyRequest();
        req.extras = new Bundle();
        var fd = ParcelFileDescriptor.open(File.createTempFile("pfd", null), ParcelFileDescriptor.MODE_READ_ONLY);
        var proxied = new DataHolder(req, new ProxyCallback(r, "cb"), (byte) 22);
        // The three accepts give codes 1, 2 and 2: the pass-request flag switches to code 2, and
        // the binder-call-start flag adds its key to the request extras.
        proxied.accept(fd);
        on(Flags.PASS_REQUEST_TO_CALLBACK);
        proxied.accept(fd);
        assertTrue(req.extras.isEmpty());
        on(Flags.RECORD_BINDER_CALL_START);
        proxied.accept(fd);
        assertTrue(req.extras.containsKey("binder-call-start"));
        // Errors go out as code 3 with a message and a number: bad/0, an empty message becoming
        // Internal error./0, and ErrorCodeException giving /3.
        proxied.onError(new Exception("bad"));
        proxied.onError(new Exception());
        proxied.onError(new ErrorCodeException("", 3));
        assertEquals(List.of("1:", "2:", "2:", "3:bad/0", "3:Internal error./0", "3:/3"), out);
        out.clear();
        var pl = new ResponsePayload();
        // The listener receives the URL and the same payload object, recorded as urltrue.
        new DataHolder(new ResponseSource(), "url", pl).accept((ResponseListener) (u, x) -> out.add(u + (x == pl)));
        var q = new PendingQueue();
        var requeue = new DataHolder(new QueuedTask(tasks(), (byte) 3), q, (byte) 26);
        q.current = () -> out.add("current");
        // onError clears the queue's current task without running it; no current entry ever
        // appears.
        requeue.onError(null);
        assertNull(q.current);
        q.pending.add(() -> out.add("next"));
        q.state = 1;
        requeue.accept(null);
        var st = new OperationState();
        st.completed = true;
        // onError turns completed from true to false and stores the error, giving falseop.
        new DataHolder((OperationListener) o -> out.add(o.completed + o.error.getMessage()), st, (byte) 0).onError(new Exception("op"));
        var arg = new ParcelableArg() {
            public int describeContents() { return 0; }
            public void writeToParcel(Parcel p, int f) { p.writeString("arg"); }
        };
        var svc = new ServiceProxy(new Rec((c, p) -> p.readInt() + p.readString()), "cb", (byte) 0);
        // The service call is code 1 with a 1 ahead of the argument's own string, recorded as
        // 1:1arg.
        new DataHolder(new ProxyHolder(svc), arg, (byte) 0).writeParcel();
        var ran = new PendingResult();
        // launch returns SUCCESS, and the host task later gets the context and the argument,
        // checked within two seconds.
        assertEquals(LaunchResult.SUCCESS, new DataHolder(ctx, (TaskHost) (c, a) -> ran.set(a + (c == ctx)), (byte) 0).launch("job"));
        assertEquals("jobtrue", ran.get(2, TimeUnit.SECONDS));
        var ok = new SdkAdapter() {
            public void initializeSdk(WrappedObject w) { out.add("init " + (w.value == ctx) + enabled); }
        };
        // The SDK adapter receives the context wrapped in a WrappedObject, and its enabled field
        // reads true.
        new DataHolder(new AdapterWrapper(ok), null, (byte) 0).initialize(true, ctx, null);
        assertEquals(List.of("urltrue", "primary", "next", "falseop", "1:1arg", "init truetrue"), out);
        var bad = new SdkAdapter() {
            public void initializeSdk(WrappedObject w) { throw new IllegalStateException("sdk"); }
        };
        // An exception from the adapter is rethrown as InitializationException, with it as the
        // cause.
        var x = assertThrows(InitializationException.class,
                () -> new DataHolder(new AdapterWrapper(bad), null, (byte) 0).initialize(true, ctx, null));
        assertEquals("sdk", x.getCause().getMessage());
        var client = new ServiceClient(ctx, null, null, null, (byte) 0);
        var dead = new ResultCompletionSource();
        var up = new ResultCompletionSource();
        var gone = new ResultCompletionSource();
        // With no service, the connection fails with DeadObjectException; with one, it resolves to
        // that service; a suspension fails with its cause code in the message.
        new DataHolder(dead, client, (byte) 0).onConnected();
        client.service = new RemoteService();
        new DataHolder(up, client, (byte) 0).onConnected();
        new DataHolder(gone, null, (byte) 0).onConnectionSuspended(3);
        assertTrue(err(dead) instanceof DeadObjectException);
        assertSame(client.service, up.get());
        assertEquals("onConnectionSuspended: 3", err(gone).getMessage());
        var rest = new UploadBody();
        // The request body wraps the three bytes as its head, reports length 3 and keeps the
        // supplied rest.
        var body = (SizedUploadBody) new DataHolder((RequestBodySource) () -> rest, new byte[3], (byte) 0).createRequestBody();
        assertTrue(body.head.bytes.length == 3 && body.length == 3 && body.rest == rest);
        var src = new ComponentSource();
        var opts = new ComponentOptions();
        var comp = (ComponentHolder) new DataHolder((SourceProvider) () -> src, (OptionsProvider) () -> opts, (byte) 0).createComponent();
        // The component holds the supplied source and options, plus the main-thread handler.
        assertTrue(comp.source == src && comp.options == opts && comp.handler == MainThread.handler);
        var cache = new DataHolder(ctx);
        var dir = cache.getVolleyCacheDir();
        // The cache dir is the volley subfolder of the app cache dir, and a second call returns
        // the same File object.
        assertEquals(new File(ctx.getCacheDir(), "volley"), dir);
        assertSame(dir, cache.getVolleyCacheDir());
    }
}
