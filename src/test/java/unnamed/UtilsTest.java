/*
 * Robolectric tests for a spread of small utilities: formatting, hashing, word splitting, map
 * merging, device ids, preference-to-Bundle mapping, service binding with fallback, XML and thread
 * checks, Bundle put helpers, proxies, task contexts, executors, iterators and byte literals. err
 * turns any outcome into "ok" or the exception's simple class name and message, so expected
 * failures are compared as text. onThread does the same on a fresh thread without a Looper, which
 * the thread checks rely on. Several tests clear static caches or flags first because the helpers
 * fill or read them.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.CommonUtils.*;
import static unnamed.FailureHelper.*;
import static unnamed.MiscUtils.*;
import static unnamed.ProtectionUtils.*;

import android.app.ApplicationPackageManager;
import android.content.*;
import android.content.pm.*;
import android.os.*;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;
import android.util.Xml;
import com.sun.net.httpserver.HttpServer;
import java.io.*;
import java.net.*;
import java.security.cert.Certificate;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
	final Context ctx = RuntimeEnvironment.getApplication();

	static String err(ThrowingRunnable r) {
		// Catching Throwable means assertion errors and other Errors also become strings instead
		// of failing inside the runnable.
		try { r.run(); return "ok"; } catch (Throwable t) { return t.getClass().getSimpleName() + ": " + t.getMessage(); }
	}

	static String onThread(ThrowingRunnable r) throws Exception {
		String[] s = {null};
		// The one-element array lets the lambda hand its result out, and join makes that write
		// visible before it is read.
		Thread t = new Thread(() -> s[0] = err(r));
		t.start(); t.join();
		return s[0];
	}

	static Group group(Object... kv) {
		Group g = new Group();
		// Keys and values alternate; an odd-length argument list throws
		// ArrayIndexOutOfBoundsException.
		for (int i = 0; i < kv.length; i += 2) g.put(kv[i], kv[i + 1]);
		return g;
	}

	@Test public void f1MiscUtilsFormatHashHex() {
		// A placeholder with no matching argument stays literal.
		assertEquals("a and %s", lenientFormat("%s and %s", "a"));
		assertEquals(0x248bfa47, murmur3Hash("hello"));
		assertArrayEquals(new byte[]{10, -1}, hexToBytes("0aFf"));
		// An odd number of hex digits is rejected before any byte is produced.
		assertEquals("IllegalArgumentException: String must be of even-length", err(() -> hexToBytes("0a1")));
	}

	@Test public void textRules() {
		// Surplus arguments are appended in brackets, and null prints as "null".
		assertEquals("a-null [c, 4]", lenientFormat("%s-%s", "a", null, "c", 4));
		// reference murmur3_32 values: tails of 2, 3, 1 bytes, bytes over 0x7f
		String[] in = {"he", "hé", "日本語テキスト"};
		int[] out = {0x786ba903, 0xbe01d4c3, 0xe6c8b62d};
		for (int i = 0; i < in.length; i++) assertEquals(in[i], out[i], murmur3Hash(in[i]));
		// With true, apostrophes stay inside words, each CJK character is its own word, and a
		// combining accent stays with its base letter. With false, the apostrophe splits words and
		// halfwidth katakana split per character.
		assertEquals("[don't, go, 日, 本, e\u0301x]", Arrays.toString(splitWords("don't, go日本 e\u0301x", true)));
		assertEquals("[don, t, ｶ, ﾅ]", Arrays.toString(splitWords("don't ｶﾅ", false)));
	}

	@Test public void mapHelpers() {
		Group a = group("k", 1, "x", 1), t = group("k", 0);
		// The raw TreeMap copy sorts the keys, fixing the printed order.
		assertEquals("{k=1, x=1}", mapToString(new TreeMap(a)));
		assertTrue(mapEquals(new TreeMap(a), a));
		// mapEquals is false for a differing value and for an argument that is not a map.
		assertFalse(mapEquals(t, a) || mapEquals("a", a));
		Map m = Map.of("a", a, "b", group("k", 2, "y", 2));
		// A single key returns that map itself, not a copy.
		assertSame(a, mergeByKeys(null, new String[]{"a"}, m));
		// Later maps only add missing keys: k keeps 1 from a, and y arrives from b.
		assertEquals(group("k", 1, "x", 1, "y", 2), mergeByKeys(null, new String[]{"a", "b"}, m));
		// A given target is filled in place and returned; the missing key zz is skipped, and t's
		// own k=0 survives.
		assertSame(t, mergeByKeys(t, new String[]{"zz", "b"}, m));
		assertEquals(group("k", 0, "y", 2), t);
	}

	@Test public void smallMiscHelpers() {
		assertEquals("END_ARRAY NULL END_DOCUMENT", tokenTypeName(2) + " " + tokenTypeName(9) + " " + tokenTypeName(10));
		Exception a = new Exception(), b = new Exception();
		// Adding an exception to itself is skipped rather than throwing, so only b is recorded.
		addSuppressedException(a, a);
		addSuppressedException(a, b);
		assertArrayEquals(new Throwable[]{b}, a.getSuppressed());
		BoxedState box = new BoxedState();
		box.state = "s";
		// A BoxedState yields its state; any other object is returned as is.
		assertEquals("s x", unwrapHolder(box) + " " + unwrapHolder("x"));
		String[] dst = new String[4];
		// Trace: c and d, at source indices 2 and 3, land at destination indices 1 and 2; the
		// other slots stay null.
		copyRange(1, 2, 4, "abcde".split(""), dst);
		assertEquals("[null, c, d, null]", Arrays.toString(dst));
	}

	@Test public void deviceIdIsHashedAndCached() {
		ContentResolver cr = ctx.getContentResolver();
		deviceId = null;
		Settings.Secure.putString(cr, "android_id", "abc");
		// Uppercase hex MD5 of "abc".
		String abc = "900150983CD24FB0D6963F7D28E17F72";
		assertEquals(abc, getDeviceId(ctx));
		Settings.Secure.putString(cr, "android_id", "other");
		// The first result is cached in deviceId, so changing android_id has no effect until the
		// field is reset.
		assertEquals(abc, getDeviceId(ctx));
		deviceId = null;
		// On goldfish hardware a different hash comes back even though android_id is unchanged.
		ShadowBuild.setHardware("goldfish");
		assertEquals("B3EEABB8EE11C2BE770B684D95219ECB", getDeviceId(ctx));
	}

	@Test public void jsonToBundleAndListener() {
		SharedPreferences def = PreferenceManager.getDefaultSharedPreferences(ctx);
		def.edit().putString("s", "v").commit();
		// A prefPath without a slash reads the default preferences, while "p/i" reads key i of
		// file p. Types 0, 1 and 2 read a string, an int and a boolean. Key x, an int read as a
		// string, and key y, with unsupported type 3, are both left out of the result.
		ctx.getSharedPreferences("p", 0).edit().putInt("i", 7).putBoolean("b", true).commit();
		// x: an int read as a string, y: unsupported type
		String json = "[{bundleKey:s,prefPath:s,type:0},{bundleKey:i,prefPath:'p/i',type:1},{bundleKey:b,prefPath:'p/b',type:2},"
				+ "{bundleKey:x,prefPath:'p/i',type:0},{bundleKey:y,prefPath:'p/b',type:3}]";
		Bundle b = jsonToBundle(ctx, json);
		assertEquals("[b, i, s] v 7 true", new TreeSet<>(b.keySet()) + " " + b.getString("s") + " " + b.getInt("i") + " " + b.getBoolean("b"));
		// Unparseable JSON yields the shared Bundle.EMPTY instance.
		assertSame(Bundle.EMPTY, jsonToBundle(ctx, "[oops"));
		BundleCache cache = new BundleCache();
		// On a change, the listener rebuilds the bundle from the same JSON and stores it in the
		// cache.
		PrefChangeListener l = new PrefChangeListener(cache, ctx, json);
		def.registerOnSharedPreferenceChangeListener(l);
		def.edit().putString("s", "w").commit();
		assertEquals("w", cache.bundle.get().getString("s"));
	}

	@Test public void fetchFromQueueElseFallback() throws Exception {
		Binder binder = new Binder();
		shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new ComponentName("x.y", "S"), binder);
		ExecutorService ex = Executors.newSingleThreadExecutor();
		Future<RequestResult> r = ex.submit(() -> fetchFromQueue(ctx, "x.y", "act"));
		// The bind result is delivered on the main looper, so it must be idled while the worker
		// thread waits.
		while (!r.isDone()) { ShadowLooper.idleMainLooper(); Thread.sleep(5); }
		assertSame(binder, r.get().binder);
		// the main looper stays idle, so nothing connects: fallback
		r = ex.submit(() -> fetchFromQueue(ctx, "x.y", "act"));
		Thread.sleep(300);
		assertFalse(r.isDone());
		ex.shutdownNow();
		assertNull(r.get().binder);
	}

	@Test public void clearStorageOnlyWhenFlagged() {
		ctx.openOrCreateDatabase("OfflineUpload.db", 0, null).close();
		clearStorageOnIdlessMode(ctx);
		assertTrue(ctx.getDatabasePath("OfflineUpload.db").exists());
		FlagHolder.instance.values.put(Flags.clearOfflineUploads, true);
		// The finally block clears the flag so later tests see the default of keeping the
		// database.
		try { clearStorageOnIdlessMode(ctx); } finally { FlagHolder.instance.values.clear(); }
		assertFalse(ctx.getDatabasePath("OfflineUpload.db").exists());
	}

	@Test public void f2CommonUtilsXmlHelpers() throws Exception {
		XmlPullParser p = Xml.newPullParser();
		p.setInput(new StringReader("<a x='1' y='2'/>"));
		// The self-closing <a/> produces a start tag on the first next() and an end tag on the
		// second.
		p.next();
		assertTrue(isStartTag(p, "a"));
		assertFalse(isStartTag(p, "b") || isEndTag(p, "a"));
		assertEquals("2", getAttributeValueByName(p, "y"));
		assertNull(getAttributeValueByName(p, "z"));
		p.next();
		assertTrue(isEndTag(p, "a") && !isStartTag(p, "a"));
	}

	@Test public void threadChecks() throws Exception {
		HandlerThread ht = new HandlerThread("worker");
		ht.start();
		Handler h = new Handler(ht.getLooper());
		String msg = "IllegalStateException: Must be called on worker thread, but got ";
		// The test thread has a looper, so the message names it; a bare thread reports a null
		// current looper instead.
		assertEquals(msg + Thread.currentThread().getName() + ".", err(() -> checkCalledOnHandlerThread(h)));
		assertEquals(msg + "null current looper.", onThread(() -> checkCalledOnHandlerThread(h)));
		ht.quit();
		// Under Robolectric the test thread is the main thread.
		assertEquals("ok", err(() -> checkIsMainThread("m")));
		assertEquals("IllegalStateException: m", onThread(() -> checkIsMainThread("m")));
		assertEquals("IllegalStateException: n", err(() -> checkNotMainThread("n")));
		assertEquals("ok", onThread(() -> checkNotMainThread("n")));
	}

	@Test public void commonChecksRangesSpans() {
		assertEquals("NullPointerException: null reference", err(() -> checkNotNull(null)));
		assertEquals("IllegalArgumentException: null", err(() -> checkArgument(false)));
		List list = new ArrayList(List.of(0, 1, 2, 3, 4, 5));
		removeMatchingRange(list, e -> !e.equals(5), 1, 3);
		assertEquals("[0, 3, 5]", list.toString());
		SpannableStringBuilder sb = new SpannableStringBuilder("hello");
		UnderlineSpan second = new UnderlineSpan();
		// Setting a second span of the same class over the same range replaces the first.
		setSpanUnique(sb, new UnderlineSpan(), 0, 3);
		setSpanUnique(sb, second, 0, 3);
		assertArrayEquals(new Object[]{second}, sb.getSpans(0, 5, UnderlineSpan.class));
		assertEquals("d", firstOrDefault(new CombinedSetView(Set.of(), Set.of()), "d"));
		assertEquals("b", firstOrDefault(new CombinedSetView(Set.of(), Set.of("b")), "d"));
	}

	@Test public void featureChecksCached() {
		ShadowPackageManager pm = shadowOf(ctx.getPackageManager());
		// Answers are cached. After the first queries, adding the cn.google features changes
		// nothing until those caches are cleared. Clearing only the services-updater and cn.google
		// caches is enough for both answers to become true.
		servicesUpdaterFeatureCache = watchFeatureCache = cnGoogleFeatureCache = null;
		pm.setSystemFeature("com.google.android.feature.services_updater", true);
		pm.setSystemFeature("android.hardware.type.watch", true);
		assertFalse(hasServicesUpdater(ctx) || isWatch(ctx));
		pm.setSystemFeature("cn.google.services", true);
		pm.setSystemFeature("cn.google", true);
		assertFalse(hasServicesUpdater(ctx) || isWatch(ctx));
		servicesUpdaterFeatureCache = cnGoogleFeatureCache = null;
		assertTrue(hasServicesUpdater(ctx) && isWatch(ctx));
	}

	// Robolectric has no requestChecksums: answer with the base APK's and a split's SHA-256
	@Implements(value = ApplicationPackageManager.class, isInAndroidSdk = false)
	public static class ChecksumPm extends ShadowApplicationPackageManager {
		/**
		 * Reports a base-APK entry with a null split name and a split entry, each with its own
		 * bytes.
		 */
		@Implementation
		protected void requestChecksums(String p, boolean s, int type, List<Certificate> c, PackageManager.OnChecksumsReadyListener l) {
			l.onChecksumsReady(List.of(new ApkChecksum(null, new Checksum(type, new byte[]{1, 2}), null, (byte[]) null),
					new ApkChecksum("split", new Checksum(type, new byte[]{3}), null, (byte[]) null)));
		}
	}

	@Test @Config(shadows = ChecksumPm.class)
	public void packageCertDigestIsBaseApkSha256() throws Exception {
		// Only the base entry counts: its bytes 01 02 become hex, left-padded with zeros to 64
		// characters.
		assertEquals("0".repeat(60) + "0102", getPackageCertDigest(ctx, "x.y", new ArrayList()));
	}

	@Test public void f3FailureHelperFetchReadsBody() throws Exception {
		HttpServer s = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		s.createContext("/", x -> {
			// "héllo" is 6 bytes in UTF-8 because é takes two, so the declared length matches, and
			// fetch decodes the body back to the same text.
			x.sendResponseHeaders(200, 6);
			x.getResponseBody().write("héllo".getBytes("UTF-8"));
			x.close();
		});
		s.start();
		try {
			assertEquals("héllo", new FailureHelper().fetch(new URL("http://127.0.0.1:" + s.getAddress().getPort()), 1000, 1000));
		} finally { s.stop(0); }
	}

	@Test public void failureHelperThrowHelpers() {
		assertEquals("IllegalArgumentException: Could not convert 7 to BackoffPolicy", err(() -> convertBackoffPolicy(7)));
		assertEquals("GeneralSecurityException: g", err(() -> throwGeneralSecurity("g")));
		assertEquals("WrappedException: java.lang.Exception: c", err(() -> throwAsRuntime(new Exception("c"))));
	}

	@Test public void protectionUtilsHelpers() {
		StringBuilder sb = new StringBuilder("x:");
		// An empty iterator appends nothing, and non-string elements are written with toString.
		appendJoined(sb, List.of().iterator(), ", ");
		appendJoined(sb, List.of("a", 1, "b").iterator(), ", ");
		assertEquals("x:a, 1, b", sb.toString());
		assertEquals("IllegalArgumentException: size (-1) must be >= 0", err(() -> checkNonNegative("size", -1)));
		checkNonNegative("size", 0);
		assertTrue(err(() -> checkExactRounding(false)).startsWith("Arithmetic"));
		Bundle b = new Bundle(), in = new Bundle();
		// Nothing is stored for a null value, a false flag, or a null value in putStringIfNotNull,
		// whose key comes before the bundle.
		putStringIfEnabled(b, "s", null, true);
		putStringIfEnabled(b, "s", "v", false);
		putStringIfNotNull("n", b, null);
		assertTrue(b.isEmpty());
		putStringIfEnabled(b, "s", "v", true);
		putIntIfEnabled(b, "i", 1, true);
		putBooleanIfEnabled(b, "b", true, true);
		putStringIfNotNull("n", b, "w");
		assertEquals("v 1 true w", b.getString("s") + " " + b.getInt("i") + " " + b.getBoolean("b") + " " + b.getString("n"));
		// A missing key returns an empty bundle without adding that key.
		assertTrue(getBundleOrEmpty(b, "k").isEmpty());
		assertFalse(b.containsKey("k"));
		b.putBundle("k", in);
		assertSame(in, getBundleOrEmpty(b, "k"));
	}

	@Test public void proxyCombineAndCancel() {
		// A null handler yields a null proxy rather than an exception.
		assertNull(newProxyInstance(Runnable.class, null));
		List<String> calls = new ArrayList<>();
		((Runnable) newProxyInstance(Runnable.class, (p, m, args) -> calls.add(m.getName()) ? null : null)).run();
		assertEquals(List.of("run"), calls);
		TaskContext c = new TaskContext(), other = new TaskContext();
		TaskHandle handle = new TaskHandle();
		// Combining with the empty context returns the left context itself. A merged context
		// exposes elements from the other side, and cancelFuture records the cause on that
		// context's handle.
		assertSame(c, combineFunctions(c, EmptyTaskContext.INSTANCE));
		other.elements.put(TaskKeys.HANDLE, handle);
		assertSame(handle, combineFunctions(c, other).get(TaskKeys.HANDLE));
		CancellationException why = new CancellationException();
		cancelFuture(other, why);
		assertSame(why, handle.cancelCause);
	}

	static class Interceptor extends ContextElement implements Dispatcher {
		Interceptor() { super(ContextKeys.INTERCEPTOR); }
	}

	@Test public void f4ReleaseWaitsDetachesCompletes() throws Exception {
		TaskContext c = new TaskContext();
		c.elements.put(ContextKeys.INTERCEPTOR, new Interceptor());
		DispatchedTask task = new DispatchedTask(c);
		AbstractChildNode node = new AbstractChildNode(task) {};
		node.parent = task;
		// While the handle is CLAIMED, release keeps waiting, which the 100 ms join confirms. Once
		// a CancellableTask appears, release clears its parent handle and marks the node
		// Completed.
		task.handle = DebugFlags.CLAIMED;
		Thread t = new Thread(node::release);
		t.start();
		t.join(100);
		assertSame(task, node.parent);
		CancellableTask ct = new CancellableTask();
		ct.parentHandle = "p";
		task.handle = ct;
		t.join(2000);
		assertNull(ct.parentHandle);
		assertSame(Completed.INSTANCE, node.parent);
		AbstractChildNode orphan = new AbstractChildNode(new DispatchedTask(new TaskContext())) {};
		// A task without an interceptor completes at once on the calling thread.
		orphan.release();
		assertSame(Completed.INSTANCE, orphan.parent);
	}

	@Test public void executorsAndConsumers() throws Exception {
		StringBuffer log = new StringBuffer();
		CountDownLatch done = new CountDownLatch(1);
		Thread me = Thread.currentThread();
		// Mode 0 runs the task on another thread, NO_OP_EXECUTOR drops it (no x appears) and mode
		// 2 runs it inline.
		new SwitchExecutor((byte) 0).execute(() -> { log.append(Thread.currentThread() != me ? "bg," : "fg,"); done.countDown(); });
		assertTrue(done.await(2, TimeUnit.SECONDS));
		SwitchExecutor.NO_OP_EXECUTOR.execute(() -> log.append("x"));
		new SwitchExecutor((byte) 2).execute(() -> log.append("in,"));
		TaskGroup g = new TaskGroup();
		g.primaryTask = () -> log.append("p,");
		g.secondaryTask = () -> log.append("s,");
		TaskHolder th = new TaskHolder();
		th.taskGroup = g;
		// Mode 0 runs the primary task and mode 3 the secondary.
		new DualTaskRunnable(th, (byte) 0).run();
		new DualTaskRunnable(th, (byte) 3).run();
		StateHolder sh = new StateHolder();
		sh.state = "st";
		StateTarget target = new StateTarget() {
			public void apply(Object state) { log.append("a " + state + ","); }
			public void reset() { log.append("r"); }
		};
		// The default consumer applies the held state; the one built with 1 calls reset.
		new ActionConsumer(sh).accept(target);
		new ActionConsumer(sh, 1).accept(target);
		assertEquals("bg,in,p,s,a st,r", log.toString());
	}

	@Test public void f5TaggedDispatcherPrintsPairs() {
		// The Object cast selects the constructor taking a target. toString then prints its simple
		// class name and the pairs in insertion order, the second argument as the name, with null
		// shown as "null".
		TaggedDispatcher d = new TaggedDispatcher((Object) new StringBuilder());
		assertEquals("StringBuilder{}", d.toString());
		d.addPair(1, "a");
		d.addPair(null, "b");
		assertEquals("StringBuilder{a=1, b=null}", d.toString());
	}

	@Test public void iteratorsStopAtEnd() {
		List<Object> items = new ArrayList<>(List.of("a", "b"));
		IndexedIterator it = new IndexedIterator(new IndexedSequence() {
			public int length() { return items.size(); }
			public Object elementAt(int i) { return items.get(i); }
		});
		// The element added after construction is never returned, so the length is taken when the
		// iterator is built.
		items.add("c");
		assertEquals("a b false", it.next() + " " + it.next() + " " + it.hasNext());
		assertTrue(err(it::next).startsWith("NoSuchElement"));
		SingleValueIterator one = new SingleValueIterator(null);
		// A null value is still yielded exactly once.
		assertTrue(one.hasNext() && one.next() == null && !one.hasNext());
		assertTrue(err(one::next).startsWith("NoSuchElement"));
	}

	@Test public void byteLiteralAndByteFunction() {
		byte[] bytes = new byte[47];
		bytes[46] = 9;
		ByteArrayLiteral lit = new ByteArrayLiteral(bytes);
		// 9 + 0 + 47 = 56; bytes beyond the supplied values read as zero.
		assertEquals(56, lit.byteAt(46) + lit.byteAtUnchecked(0) + lit.size());
		assertEquals("ArrayIndexOutOfBoundsException: Index < 0: -1", err(() -> lit.byteAt(-1)));
		assertEquals("ArrayIndexOutOfBoundsException: Index > length: 47, 47", err(() -> lit.byteAt(47)));
		List<Object> got = new ArrayList<>();
		PayloadHandler ph = (o, p, f) -> got.addAll(List.of(o.kind, p, f));
		// Mode 0 returns null and passes false to the handler; mode 1 passes true. Both pass the
		// same array and kind 1.
		assertNull(new ByteFunction(ph, (byte) 0).apply(bytes));
		new ByteFunction(ph, (byte) 1).apply(bytes);
		assertEquals(List.of((byte) 1, bytes, false, (byte) 1, bytes, true), got);
	}
}
