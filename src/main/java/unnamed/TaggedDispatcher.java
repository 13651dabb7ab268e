/*
 * Packs many unrelated jobs into one class, choosing the job by a kind byte fixed in the
 * constructor. The jobs are: relaying WebView web messages and script events, dispatching ad
 * requests, chaining dispose futures, storing preferences, keeping a capped diagnostics log,
 * picking the newer of two signed server lists, seeking in a timestamped byte stream and holding a
 * wake lock. Each constructor decides which objects go into primary and secondary, and the methods
 * for that kind cast them back. The switch-based callbacks pair success and failure handling for
 * the same kinds. secondary is the only reassignable instance field: updateWakeLock and
 * loadWithEnvironment overwrite it while holding this object's lock, and getCurrent reads it under
 * that same lock.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.PowerManager;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import app.flux.freedoor.FreeDoorApp;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds two values whose meaning depends on {@code kind}; each kind uses its own subset of the methods.
 */
public class TaggedDispatcher implements Lifecycle, EventSink, ResultHandler, MessageInstaller, Dispatcher, StateListener,
		ErrorSink {

	public static TaggedDispatcher instance;
	/**
	 * Its type depends on the kind; a method used on a kind whose constructor stored something
	 * else casts to a type that was never put here.
	 */
	public final Object primary;
	/**
	 * Not final because updateWakeLock fills it lazily with the wake lock and loadWithEnvironment
	 * overwrites it with the latest network handle.
	 */
	public Object secondary;
	/**
	 * Every constructor sets it; the switch-based methods pick their branch from it, and any value
	 * without a case falls to the default branch.
	 */
	public final byte kind;

	/**
	 * Kind 28 builds an independent copy of the shared default point; any other kind passed here
	 * gets an empty in-memory byte stream in primary, wrapped by the DataOutputStream in
	 * secondary, so writes through secondary land in primary.
	 */
	public TaggedDispatcher(byte kind) {
		this.kind = kind;
		switch (kind) {
			case 28: {
				// Copies the shared default point and its extra coordinate array.
				TaggedDispatcher source = SharedHelpers.defaultPoint;
				ProjectivePoint point = (ProjectivePoint) source.primary;
				ProjectivePoint copy = new ProjectivePoint();
				// Arrays.copyOf always yields exactly 10 elements, padding a shorter source with
				// zeros and truncating a longer one.
				copy.x = Arrays.copyOf(point.x, 10);
				copy.y = Arrays.copyOf(point.y, 10);
				copy.z = Arrays.copyOf(point.z, 10);
				primary = copy;
				secondary = Arrays.copyOf((long[]) source.secondary, 10);
				return;
			}
			default: {
				// 512 is only the starting capacity; the stream grows as bytes are written.
				ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
				primary = stream;
				secondary = new DataOutputStream(stream);
				return;
			}
		}
	}

	public TaggedDispatcher(ConfigSource store, Context context, CallbackExecutor executor) {
		kind = 20;
		primary = store;
		secondary = context;
	}

	public TaggedDispatcher(String source, FutureHolder statesSource, ProfileHolder pidsSource) {
		kind = 1;
		secondary = source;
		primary = statesSource;
	}

	/**
	 * Used with kind 2, whose constructor stores the Context and the DiagnosticsStore. The event
	 * is appended as one text line unless the enabled flag in the diagnostics preferences is
	 * false; a missing flag counts as enabled.
	 */
	public void appendDiagnostic(LinkedHashMap diagnosticEvent) {
		SharedPreferences prefs = getDiagnosticsPrefs();
		boolean enabled = prefs.getBoolean("enabled", true);
		if (!enabled) {
			return;
		}
		DiagnosticsStore store = (DiagnosticsStore) this.secondary;
		// Holding the store's lock makes read, append, trim and write one step among callers that
		// lock this store, so two threads cannot read the same list and lose each other's entry.
		synchronized (store) {
			ArrayList buffer = store.read();
			StringBuilder sb = new StringBuilder();
			SharedHelpers.appendMap(diagnosticEvent, sb);
			String line = sb.toString();
			buffer.add(line);
			// Keeps only the newest 500 entries.
			while (buffer.size() > 500) {
				// With 500 entries already stored, the new line makes 501, and the loop drops
				// index 0, the oldest entry, once.
				buffer.remove(0);
			}
			store.write(buffer);
		}
	}

	/**
	 * Records a name=value pair for kind 3's toString. The builder capacity is exact: name length,
	 * plus 1 for '=', plus value length, so name "id" and value 42 give "id=42" in 5 characters. A
	 * null value is stored as the text null.
	 */
	public void addPair(Object value, String name) {
		int nameLength = name.length();
		String valueText = String.valueOf(value);
		int valueLength = valueText.length();
		String pair = StringUtil.appendThree(new StringBuilder(nameLength + 1 + valueLength), name, "=", valueText);
		((ArrayList) this.primary).add(pair);
	}

	/**
	 * Kind 3: the owner only supplies its simple class name to toString, while the pairs
	 * accumulate in the list in primary.
	 */
	public TaggedDispatcher(Object owner) {
		kind = 3;
		secondary = owner;
		primary = new ArrayList<>();
	}

	/**
	 * The dispatch methods build a JSON payload and send it as the named event through the
	 * ScriptChannel in primary. A JSONException is logged and that event is not sent. Here
	 * secondary supplies the action string sent with the message.
	 */
	public void dispatchError(String message) {
		try {
			JSONObject payload = new JSONObject().put("message", message).put("action", (String) secondary);
			((ScriptChannel) primary).sendEvent("onError", payload);
		} catch (JSONException e) {
			Logger.error("Error occurred while dispatching error event.", e);
		}
	}

	/**
	 * Each argument goes under its own key; maxWidth and maxHeight are sent as maxSizeWidth and
	 * maxSizeHeight.
	 */
	public void dispatchScreenInfoChanged(int width, int height, int maxWidth, int maxHeight, float density,
			int rotation) {
		try {
			JSONObject screenInfo = new JSONObject().put("width", width).put("height", height)
					.put("maxSizeWidth", maxWidth).put("maxSizeHeight", maxHeight)
					.put("density", density).put("rotation", rotation);
			((ScriptChannel) primary).sendEvent("onScreenInfoChanged", screenInfo);
		} catch (JSONException e) {
			Logger.error("Error occurred while obtaining screen information.", e);
		}
	}

	public void dispatchSizeChanged(int x, int y, int width, int height) {
		try {
			JSONObject size = new JSONObject().put("x", x).put("y", y)
					.put("width", width).put("height", height);
			((ScriptChannel) primary).sendEvent("onSizeChanged", size);
		} catch (JSONException e) {
			Logger.error("Error occurred while dispatching size change.", e);
		}
	}

	public void dispatchStateChanged(String state) {
		try {
			JSONObject put = new JSONObject().put("state", state);
			((ScriptChannel) primary).sendEvent("onStateChanged", put);
		} catch (JSONException e) {
			Logger.error("Error occurred while dispatching state change.", e);
		}
	}

	/**
	 * Returns the network handle most recently passed to loadWithEnvironment, which is null after
	 * startLoad. It locks the same monitor as that synchronized method, so the read is ordered
	 * with its writes.
	 */
	@Override
	public Object getCurrent() {
		synchronized (this) {
			return (NetworkHandle) this.secondary;
		}
	}

	/**
	 * Context.MODE_PRIVATE makes the diagnostics preferences file accessible only to this app.
	 */
	public SharedPreferences getDiagnosticsPrefs() {
		Context context = (Context) this.primary;
		return context.getSharedPreferences("diagnostics", Context.MODE_PRIVATE);
	}

	/**
	 * Kind 11 rejects the pending result with a JsEngineException and releases the engine holder.
	 * Other kinds register a web message listener on the WebView in primary for the config's
	 * channel, and dispose the config whenever the feature is missing or registration fails.
	 */
	@Override
	public void installMessageListener() {
		switch (this.kind) {
			case 11:
				Logger.debug("callJs > getEngine: Promise rejected");
				JsEngineException jsEngineException = new JsEngineException(
						"Unable to obtain a JavascriptEngine.");
				((PendingResult) this.primary).setException(jsEngineException);
				((JsEngineHolder) this.secondary).release();
				return;
			default:
				MessageListenerConfig config = (MessageListenerConfig) this.secondary;
				try {
					// A NoClassDefFoundError means a class needed for the check is absent at
					// runtime; it is handled the same way as an unsupported feature.
					boolean isFeatureEnabled = FeatureFlags.isSupported("WEB_MESSAGE_LISTENER");
					if (!isFeatureEnabled) {
						config.dispose();
						return;
					}
				} catch (NoClassDefFoundError e) {
					config.dispose();
					return;
				}
				try {
					// Clears any listener already registered under this channel before adding, so
					// installing again replaces it; an exception thrown here is also caught below
					// and disposes the config.
					removeMessageListener();
					// The listener handed to WebView is a WebMessageAdapter around a
					// FutureCallbackListener, which wraps a ListenerBridge that refers back to
					// this dispatcher.
					ListenerBridge listenerProxy = new ListenerBridge(this, (byte) 1);
					WebView webView = (WebView) this.primary;
					String channelName = config.channelName();
					// The only allowed-origin rule is "*", which WebView treats as matching any
					// origin.
					HashSet hashSet = new HashSet<>(Arrays.asList(new String[]{"*"}));
					// If the WebView itself lacks the feature, the thrown exception reaches the
					// catch below, which logs it and disposes the config.
					if (!FeatureFlags.WEB_MESSAGE_LISTENER.isSupportedByWebView()) {
						throw FeatureFlags.unsupportedOperation();
					}
					WebViewProviderBoundaryInterface delegate = (WebViewProviderBoundaryInterface) WebViewSupport.getProvider(
							webView).provider;
					FutureCallbackListener futureCallback = new FutureCallbackListener(
							listenerProxy, (byte) 0);
					delegate.addWebMessageListener(channelName, (String[]) hashSet.toArray(new String[0]),
							new WebMessageAdapter(futureCallback));
				} catch (Exception e) {
					FutureUtils.logError("Error adding WebView listener", e);
					config.dispose();
				}
		}
	}

	/**
	 * Success handling by kind: 13 forwards the result, 15 dispatches ad requests built with the
	 * response, 16 chains dispose futures, 17 binds the view, and any other kind posts a
	 * QueuedTask. onFailure handles the same kinds when an error occurs.
	 */
	@Override
	public void onEvent(Object holder) {
		switch (this.kind) {
			case 13:
				((SuccessCallback) this.primary).onSuccess(holder);
				return;
			case 15:
				// Kind 15 builds the requests from the stored load-ad response plus the string
				// result and sends them to the supplier's target; onFailure builds them with a
				// null response and dispatches to a null target instead.
				String loadAdResponse = (String) this.primary;
				String response = (String) holder;
				RequestConfigSupplier supplier = (RequestConfigSupplier) this.secondary;
				List currentSignals = supplier.signals();
				ArrayList asyncRequests = supplier.requestBuilder.build(supplier.requestInfo, supplier.settings, false,
						loadAdResponse, response,
						currentSignals, supplier.options, supplier.extras);
				ResponseTarget target = supplier.target;
				supplier.dispatcher.dispatch(asyncRequests, target);
				return;
			case 16:
				// holder must be a Result. A null or empty future list skips chaining and sends
				// the result straight away on the executor.
				List disposeFutures = ((Result) holder).futures;
				ResultSink disposeCallback = (ResultSink) this.primary;
				TaskRunner dispatchResult = (TaskRunner) this.secondary;
				CallbackExecutor executor = dispatchResult.executor;
				if (disposeFutures != null && !disposeFutures.isEmpty()) {
					// Starts from an already-completed future so the first step has something to
					// follow. With futures A and B the chain is EMPTY, catch, step A, catch, step
					// B; a failure in step A is handed to the sink by the next catching stage
					// before step B runs.
					PendingFuture disposingFutures = CompletedFuture.EMPTY;
					Iterator it = disposeFutures.iterator();
					// Chains each future after the previous one; failures are routed to the sink.
					while (it.hasNext()) {
						disposingFutures = FutureUtils.chain(FutureUtils.catching(disposingFutures, Throwable.class,
								new SinkHandler(disposeCallback, (byte) 3), executor),
								new FutureStep(dispatchResult, disposeCallback,
										(PendingFuture) it.next(), (byte) 1), executor);
					}
					ResultTask sendDisposeResult = new ResultTask(dispatchResult, disposeCallback,
							(byte) 14, false);
					// The final result is sent only after the whole chain settles, on executor.
					disposingFutures.addListener(new FutureListenerWrapper(disposingFutures, sendDisposeResult,
							(byte) 0), executor);
				} else {
					executor.execute(new SinkRunnable(disposeCallback, (byte) 0));
				}
				return;
			case 17:
				((ViewBinder) this.secondary).bind((View) this.primary, (EventListenerHolder) holder);
				return;
			default:
				// Any other kind posts a QueuedTask for the holder onto the queue of the service
				// reached through the ConfigHolder in secondary.
				TaskQueue taskQueue = ((ServiceHolder) ((ConfigHolder) this.secondary).service).queue;
				TaskHolder taskHolder = (TaskHolder) this.primary;
				taskQueue.post(new QueuedTask(taskHolder, (byte) 3));
		}
	}

	/**
	 * Kind 26: the package name serves as the app id in the log and failure messages of
	 * storePreference and removePreference, and all writes go to the paid_storage_sp preferences
	 * file.
	 */
	public TaggedDispatcher(Context context) {
		kind = 26;
		String packageName = context.getPackageName();
		primary = packageName;
		SharedPreferences sharedPreferences = context.getSharedPreferences("paid_storage_sp",
				0);
		secondary = sharedPreferences;
	}

	@Override
	public void onFailure(Throwable th) {
		switch (this.kind) {
			case 13:
				((MessageInstaller) this.secondary).installMessageListener();
				return;
			case 15:
				RequestConfigSupplier supplier = (RequestConfigSupplier) this.secondary;
				String loadAdResponse = (String) this.primary;
				ArrayList asyncRequests = supplier.requestBuilder.build(supplier.requestInfo, supplier.settings, false,
						loadAdResponse, null,
						supplier.signals(), supplier.options, supplier.extras);
				supplier.dispatcher.dispatch(asyncRequests, null);
				return;
			case 16:
				ResultSink resultSink = (ResultSink) this.primary;
				resultSink.onFailure(th);
				TaskRunner taskRunner = (TaskRunner) this.secondary;
				// Notifies the sink first, then posts follow-up work for the runner on the shared
				// background executor rather than on the runner's own executor.
				BackgroundExecutors.DEFAULT.execute(new TaskPoster(taskRunner, (byte) 18));
				return;
			case 17:
				// Kind 17 only reports the error when this flag is on; otherwise the failure is
				// dropped.
				boolean enableOmidNativeDisplayExpTracking = ((Boolean) FlagHolder.instance.flags.get(FlagKeys.omidNativeDisplayExp)).booleanValue();
				if (enableOmidNativeDisplayExpTracking) {
					MobileAdsService.instance.exceptionReporter.report("omid native display exp", th);
					return;
				}
				return;
			default:
				TaskQueue taskQueue = ((ServiceHolder) ((ConfigHolder) this.secondary).service).queue;
				TaskHolder taskHolder = (TaskHolder) this.primary;
				// Any other kind posts a ResultTask carrying the throwable to the same service
				// queue that onEvent uses.
				taskQueue.post(new ResultTask(taskHolder, th, (byte) 23));
		}
	}

	/**
	 * Stores only primary and leaves secondary null, which suits methods that fill secondary
	 * lazily, such as updateWakeLock.
	 */
	public TaggedDispatcher(Object service, byte kind) {
		this.kind = kind;
		primary = service;
	}

	/**
	 * Logs the URL and the error, then completes the callback with null. The capacity 21 is the 20
	 * characters of "Failed to load URL: " plus 1 for the newline; a null url counts as the 4
	 * characters of "null".
	 */
	@Override
	public void onLoadFailed(LoadError loadError) {
		String url = (String) this.primary;
		String errorText = loadError.toString();
		int urlLength = String.valueOf(url).length();
		int errorLength = String.valueOf(errorText).length();
		String message = BuilderText.appendFour(new StringBuilder(urlLength + 21 + errorLength),
				"Failed to load URL: ", url, "\n", errorText);
		Logger.warning(message);
		((ResultCallback) this.secondary).onResult(null);
	}

	/**
	 * Kind 2: the log file lives in the no-backup directory, which Android excludes from backups.
	 */
	public TaggedDispatcher(FreeDoorApp app) {
		kind = 2;
		Context context = app.getApplicationContext();
		primary = context;
		File myNoBackupFilesDir = context.getNoBackupFilesDir();
		File diagnosticsFile = new File(myNoBackupFilesDir, "diagnostics.jsonl");
		secondary = new DiagnosticsStore(diagnosticsFile, (byte) 2);
	}

	public TaggedDispatcher(RawSource source, int[] serialNumber) {
		kind = 27;
		primary = ByteUtil.fromSource(source);
		secondary = serialNumber;
	}

	/**
	 * Kind 9 rewrites the start of its buffer from InternalData.bytes. Other kinds remove the
	 * WebView listener registered under the config's channel name, and throw unsupportedOperation
	 * when the WebView lacks the feature.
	 */
	@Override
	public void removeMessageListener() {
		switch (this.kind) {
			case 9:
				byte[] emptyBytes = InternalData.bytes;
				int length = emptyBytes.length;
				ParsableBuffer buffer = (ParsableBuffer) this.secondary;
				buffer.writeBytes(0, emptyBytes);
				return;
			default:
				WebView webView = (WebView) this.primary;
				String channelName = ((MessageListenerConfig) this.secondary).channelName();
				int version = WebViewSupport.providerVersion;
				if (!FeatureFlags.WEB_MESSAGE_LISTENER.isSupportedByWebView()) {
					throw FeatureFlags.unsupportedOperation();
				}
				((WebViewProviderBoundaryInterface) WebViewSupport.getProvider(webView).provider).removeWebMessageListener(channelName);
		}
	}

	public TaggedDispatcher(Object primary, Object secondary, byte kind) {
		this.kind = kind;
		this.primary = primary;
		this.secondary = secondary;
	}

	public TaggedDispatcher(Object owner, Object first, Object second, byte kind) {
		this.kind = kind;
		primary = first;
		secondary = second;
	}

	/**
	 * Looks up the value mapped to protoEnum in the map in primary; a missing or null entry throws
	 * with the enum's number, so number 7 gives "Unable to convert proto enum: 7".
	 */
	public Object convertProtoEnum(ProtoEnum protoEnum) throws GeneralSecurityException {
		Object obj = ((Map) this.primary).get(protoEnum);
		if (obj == null) {
			throw new GeneralSecurityException(
					"Unable to convert proto enum: ".concat(Integer.toString(protoEnum.number)));
		}
		return obj;
	}

	@Override
	public void unregister(ListenerHandle handle) {
		((ListenerRegistry) this.secondary).listeners.remove((ListenerEntry) this.primary);
	}

	/**
	 * Returns the newer of the bundled and the cached server list, or null when neither is usable.
	 */
	public SignedList loadServerList() {
		// Both sources are optional: the bundled asset is named by the AppConfig, and the cached
		// copy sits in the no-backup directory.
		Context context = (Context) this.primary;
		AppConfig config = (AppConfig) this.secondary;
		String assetName = config.bundledAsset;
		SignedList signedList = null;
		// Without a bundled asset name, only the cached copy is considered.
		if (assetName != null) {
			try {
				InputStream open = context.getAssets().open(config.bundledAsset);
				try {
					ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
					// Reads in chunks of 16384 bytes. The size check runs after each write, so a
					// list of up to 8388608 bytes is accepted, and anything larger aborts with an
					// IOException that is logged as no bundled list.
					byte[] buffer = new byte[16384];
					while (true) {
						int read = open.read(buffer);
						// With a non-empty buffer, read returns at least one byte or -1, so this
						// exit is taken only at end of stream.
						if (read <= 0) {
							break;
						}
						byteArrayOutputStream.write(buffer, 0, read);
						if (byteArrayOutputStream.size() > 8388608) {
							throw new IOException("list too large");
						}
					}
					String encoded = new String(byteArrayOutputStream.toByteArray(),
							StandardCharsets.UTF_8);
					signedList = parseServerList(encoded, "bundled");
				} catch (Throwable readError) {
					try {
						open.close();
					} catch (Throwable closeError) {
						readError.addSuppressed(closeError);
					}
					throw readError;
				}
				open.close();
			} catch (IOException e) {
				AppLog.log("no bundled list: " + e.getMessage());
			}
		}
		SignedList cached = null;
		// A missing file or a read error leaves cached null; a list rejected by parsing also
		// yields null.
		File cachedFile = new File(context.getNoBackupFilesDir(), "servers.signed");
		if (cachedFile.exists()) {
			try {
				String encoded = new String(Files.readAllBytes(cachedFile.toPath()),
						StandardCharsets.UTF_8);
				cached = parseServerList(encoded, "cached");
			} catch (IOException e) {
				AppLog.log("cached list unreadable: " + e.getMessage());
			}
		}
		// The cached list wins only when it is strictly newer: bundled version 5 with cached 6
		// returns cached, and equal versions return bundled. A usable cached list also wins when
		// the bundled one is missing or rejected, and the method returns null when both are
		// absent.
		if (cached != null && (signedList == null
				|| cached.version > signedList.version)) {
			return cached;
		}
		return signedList;
	}

	/**
	 * Parses with the signing key from the AppConfig in secondary. An InvalidListException is
	 * logged with the source label, such as bundled or cached, and the list is treated as absent.
	 */
	public SignedList parseServerList(String text, String source) {
		try {
			return SignedList.parse(text, ((AppConfig) secondary).signingKey);
		} catch (InvalidListException e) {
			AppLog.log("rejected " + source + " list: " + e.getMessage());
			return null;
		}
	}

	/**
	 * Runs the provider task on the executor in secondary and, once its future completes, runs
	 * LoadRunnable for this request on the same executor; the caller does not wait.
	 */
	public void loadAsync(AsyncRequest request) {
		CallbackExecutor executor = (CallbackExecutor) this.secondary;
		ProviderTask providerTask = new ProviderTask((LoadContext) this.primary, (byte) 6);
		PendingFuture future = executor.submit(providerTask);
		LoadRunnable callbackTask = new LoadRunnable(this, request, (byte) 26);
		future.addListener(new FutureListenerWrapper(future, callbackTask, (byte) 0), executor);
	}

	/**
	 * Kind 18 answers the verification message in secondary with a validatorHtmlLoaded message
	 * carrying the same id. Other kinds settle the PendingResult in secondary: when stopped is
	 * true it completes with null, otherwise it fails with an exception naming the error code,
	 * description and URL.
	 */
	@Override
	public void onStateChanged(String description, int errorCode, String failingUrl, boolean stopped) {
		switch (this.kind) {
			case 18:
				NetworkCallback networkCallback = (NetworkCallback) this.primary;
				Map receiveVerificationMessage = (Map) this.secondary;
				HashMap message = new HashMap<>();
				message.put("messageType", "validatorHtmlLoaded");
				message.put("id", receiveVerificationMessage.get("id"));
				networkCallback.sender.send(message);
				return;
			default:
				PendingResult pendingResult = (PendingResult) this.secondary;
				if (stopped) {
					FlagKey flagKey = FlagKeys.renderingHtmlTrace;
					boolean enableRenderingWebViewLoadHtmlTrace = ((Boolean) FlagHolder.instance.flags.get(flagKey)).booleanValue();
					if (enableRenderingWebViewLoadHtmlTrace) {
						ViewHolder view = (ViewHolder) this.primary;
						StringUtil.traceEvent(MobileAdsService.instance,
								view, "rendering-webview-load-html-end");
					}
					pendingResult.set(null);
				} else {
					// 55 is the 40 characters of "Ad Web View failed to load. Error code: " plus
					// the 15 characters of ", Description: "; the second 15 covers ", Failing URL:
					// ".
					int capacity = String.valueOf(errorCode).length() + 55 + String.valueOf(description).length() + 15
							+ String.valueOf(failingUrl).length();
					String last = BuilderText.appendTwo(new StringBuilder(capacity)
							.append("Ad Web View failed to load. Error code: ").append(errorCode)
							.append(", Description: ").append(description), ", Failing URL: ", failingUrl);
					pendingResult.setException(new Exception(last));
				}
		}
	}

	/**
	 * Kind 9: scans a window read from the input's current position for timestamps, adjusts each
	 * through the ClockAdjuster in primary, and looks for the last one before targetTimeUs.
	 * Returned positions are absolute, computed as the window start plus an offset in the buffer.
	 */
	@Override
	public SeekResult seekToTimeUs(MediaInput extractorInput, long targetTimeUs) throws IOException {
		long position = extractorInput.getPosition();
		// Reads at most 20000 bytes, and fewer near the end: with length 50000 and position 40000,
		// it reads 10000.
		int min = (int) Math.min(20000L, extractorInput.getLength() - position);
		ParsableBuffer parsableByteArray = (ParsableBuffer) this.secondary;
		parsableByteArray.ensureCapacity(min);
		extractorInput.readFully(parsableByteArray.data, 0, min);
		int lastPackEnd = -1;
		int lastScrPosition = -1;
		// This is the unset marker: readTimestamp returns it when no timestamp was read, and here
		// it means no timestamp has been seen yet.
		long lastScrTimeUs = -9223372036854775807L;
		while (parsableByteArray.bytesLeft() >= 4) {
			byte[] data = parsableByteArray.data;
			// Not at start code 442, so the scan advances one byte and tries again.
			if (ByteReader.readStartCode(parsableByteArray.position, data) != 442) {
				parsableByteArray.skipBytes(1);
				continue;
			}
			parsableByteArray.skipBytes(4);
			long readScrValue = TimestampReader.readTimestamp(parsableByteArray);
			if (readScrValue != -9223372036854775807L) {
				long adjustedTimeUs = ((ClockAdjuster) this.primary).adjust(readScrValue);
				// This is the first timestamp past the target. With no earlier timestamp, the
				// result carries this time and the window start; otherwise it points just after
				// the previous timestamp.
				if (adjustedTimeUs > targetTimeUs) {
					if (lastScrTimeUs == -9223372036854775807L) {
						return new SeekResult(-1, adjustedTimeUs, position);
					}
					return new SeekResult(0, -9223372036854775807L, position + lastScrPosition);
				}
				lastScrTimeUs = adjustedTimeUs;
				lastScrPosition = parsableByteArray.position;
				// Close enough: a timestamp within 100000 µs below the target ends the search. For
				// example, target 5000000 and timestamp 4950000 give 5050000, which is greater
				// than the target.
				if (100000L + lastScrTimeUs > targetTimeUs) {
					return new SeekResult(0, -9223372036854775807L, position + lastScrPosition);
				}
			}
			int limit = parsableByteArray.limit;
			// Skips the rest of the current pack: header stuffing, an optional system header and its PES packets.
			l1:
			{
				if (parsableByteArray.bytesLeft() < 10) {
					parsableByteArray.setPosition(limit);
				} else {
					parsableByteArray.skipBytes(9);
					// The 9 skipped bytes plus this one make up the 10 bytes checked above; only
					// the low 3 bits count, so 0 to 7 stuffing bytes follow.
					int stuffingLength = parsableByteArray.readUnsignedByte() & 7;
					if (parsableByteArray.bytesLeft() < stuffingLength) {
						parsableByteArray.setPosition(limit);
					} else {
						parsableByteArray.skipBytes(stuffingLength);
						if (parsableByteArray.bytesLeft() >= 4) {
							byte[] headerData = parsableByteArray.data;
							// Start code 443 is followed by a 2-byte length, and that many bytes
							// are skipped; if fewer remain, the scan jumps to the buffer limit.
							if (ByteReader.readStartCode(parsableByteArray.position, headerData) == 443) {
								parsableByteArray.skipBytes(4);
								int headerLength = parsableByteArray.readUnsignedShort();
								if (parsableByteArray.bytesLeft() < headerLength) {
									parsableByteArray.setPosition(limit);
									break l1;
								}
								parsableByteArray.skipBytes(headerLength);
							}
							while (parsableByteArray.bytesLeft() >= 4) {
								byte[] packetData = parsableByteArray.data;
								int startCode = ByteReader.readStartCode(parsableByteArray.position, packetData);
								// Stops at another 442 or 441 code, or at any 4 bytes whose top
								// three bytes are not 0, 0, 1. Each other packet's 2-byte length
								// is skipped, clamped to the buffer limit.
								if (startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
									break;
								}
								parsableByteArray.skipBytes(4);
								if (parsableByteArray.bytesLeft() < 2) {
									parsableByteArray.setPosition(limit);
									break;
								}
								int packetLength = parsableByteArray.readUnsignedShort();
								parsableByteArray.setPosition(
										Math.min(parsableByteArray.limit, parsableByteArray.position + packetLength));
							}
						} else {
							parsableByteArray.setPosition(limit);
						}
					}
				}
			}
			// Remembers where the last fully scanned pack ended, for the fallback result below.
			lastPackEnd = parsableByteArray.position;
		}
		// No timestamp passed the target, so the result is the last timestamp found together with
		// the end of the last pack; if none was found at all, it is SeekResult.NONE.
		if (lastScrTimeUs != -9223372036854775807L) {
			return new SeekResult(-2, lastScrTimeUs, position + lastPackEnd);
		}
		return SeekResult.NONE;
	}

	public synchronized void updateWakeLock(boolean enable, boolean stayAwake) {
		// The lock is created on the first enable. A missing permission or PowerManager leaves
		// secondary null, so the next enable tries again.
		if (enable && this.secondary == null) {
			Context context = (Context) this.primary;
			boolean permissionGranted = context.checkSelfPermission("android.permission.WAKE_LOCK") == 0;
			if (!permissionGranted) {
				FutureHolder.warn("WakeLockManager", "WAKE_LOCK permission not granted, can't acquire wake lock for playback");
				return;
			}
			PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
			if (powerManager == null) {
				FutureHolder.warn("WakeLockManager", "PowerManager is null, therefore not creating the WakeLock.");
				return;
			}
			PowerManager.WakeLock newLock = powerManager.newWakeLock(1, "ExoPlayer:WakeLockManager");
			secondary = newLock;
			// Without reference counting, one release undoes any number of acquires, so repeated
			// calls with stayAwake true do not stack.
			newLock.setReferenceCounted(false);
		}
		PowerManager.WakeLock wakeLock = (PowerManager.WakeLock) this.secondary;
		if (wakeLock == null) {
			return;
		}
		// The lock is held only while both flags are true. Calling with enable false, or with
		// stayAwake false, releases it, but the lock object is kept for reuse.
		boolean shouldHold = enable && stayAwake;
		if (shouldHold) {
			wakeLock.acquire();
		} else {
			wakeLock.release();
		}
	}

	/**
	 * Drops the task when there is no handler, which the kind 7 constructor arranges whenever no
	 * listener was given. Otherwise the task, wrapped together with this dispatcher, is posted to
	 * the handler.
	 */
	public void postTask(HandlerEvent task) {
		Handler handler = (Handler) this.primary;
		if (handler == null) {
			return;
		}
		handler.post(new FutureListenerWrapper(this, task, (byte) 11));
	}

	public TaggedDispatcher(Handler handler, HandlerListener listener) {
		kind = 7;
		if (listener != null) {
			// A listener requires a handler to post to.
			handler.getClass();
		} else {
			handler = null;
		}
		primary = handler;
		secondary = listener;
	}

	/**
	 * Kind 25: a null WebView is reported, then throw null raises a NullPointerException.
	 */
	public TaggedDispatcher(WebView v, MessageListenerConfig config) {
		kind = 25;
		if (v == null) {
			Checks.reportNull("WebView is null");
			throw null;
		}
		primary = v;
		secondary = config;
	}

	/**
	 * Writes synchronously with commit and accepts only String, Long, Boolean and Integer values.
	 * Any other type is logged and, like a failed commit, ends in Checks.fail naming the key and
	 * app id. A null value reaches value.getClass() and throws NullPointerException.
	 */
	public void storePreference(Object value, String name) {
		String appId = (String) this.primary;
		boolean commit;
		if (value instanceof String) {
			commit = ((SharedPreferences) this.secondary).edit().putString(name, (String) value).commit();
		} else if (value instanceof Long) {
			commit = ((SharedPreferences) this.secondary).edit().putLong(name, ((Long) value).longValue()).commit();
		} else if (value instanceof Boolean) {
			commit = ((SharedPreferences) this.secondary).edit().putBoolean(name, ((Boolean) value).booleanValue()).commit();
		} else if (value instanceof Integer) {
			commit = ((SharedPreferences) this.secondary).edit().putInt(name, ((Integer) value).intValue()).commit();
		} else {
			String className = String.valueOf(value.getClass());
			int classLength = className.length();
			int appLength = String.valueOf(appId).length();
			// 33 is the 24 characters of "Unexpected object class " plus the 9 of " for app ".
			Log.e("GpidLifecycleSPHandler", BuilderText.appendFour(new StringBuilder(classLength + 33 + appLength),
					"Unexpected object class ", className, " for app ", appId));
			commit = false;
		}
		if (commit) {
			return;
		}
		int nameLength = name.length();
		int appLength = String.valueOf(appId).length();
		// 25 is the 16 characters of "Failed to store " plus the 9 of " for app ".
		Checks.fail(BuilderText.appendFour(new StringBuilder(nameLength + 25 + appLength),
				"Failed to store ", name, " for app ", appId));
	}

	/**
	 * Removes the key with a synchronous commit; a failed commit ends in Checks.fail. The message
	 * capacity 26 is the 17 characters of "Failed to remove " plus the 9 of " for app ".
	 */
	public void removePreference(String name) {
		if (((SharedPreferences) this.secondary).edit().remove(name).commit()) {
			return;
		}
		String appId = (String) this.primary;
		int nameLength = name.length();
		int appLength = String.valueOf(appId).length();
		Checks.fail(BuilderText.appendFour(new StringBuilder(nameLength + 26 + appLength),
				"Failed to remove ", name, " for app ", appId));
	}

	/**
	 * Stores its arguments crosswise: base goes to secondary and extension goes to primary.
	 */
	public TaggedDispatcher(Object base, Object extension, byte kind, boolean unused) {
		this.kind = kind;
		secondary = base;
		primary = extension;
	}

	/**
	 * Kind 14 wires cached suppliers: the context, connection, callback and constant suppliers
	 * feed one service supplier. The factories in primary and secondary both build on that same
	 * service, callback and constant suppliers.
	 */
	public TaggedDispatcher(ConfigSource config, Context context, String requestId) {
		kind = 14;
		DataSupplier contextSupplier = DataSupplier.of(context);
		ContextSupplier executorSupplier = config.executorSupplier;
		ContextSupplier schedulerSupplier = config.schedulerSupplier;
		ConnectionFactory connectionFactory = new ConnectionFactory(contextSupplier, executorSupplier, schedulerSupplier, (byte) 1);
		ContextSupplier callbackSupplier = ContextSupplier.cached(new CallbackFactory(executorSupplier, (byte) 13));
		ContextSupplier constantSupplier = ContextSupplier.cached(ConstantHolder.DEFAULT);
		ContextSupplier serviceSupplier = ContextSupplier.cached(new ProviderFactory(contextSupplier, config.clockSupplier,
				config.versionSupplier, connectionFactory, callbackSupplier, constantSupplier));
		primary = ContextSupplier.cached(new ProviderFactory(serviceSupplier, callbackSupplier, constantSupplier, (byte) 28));
		secondary = ContextSupplier.cached(new ClientFactory(DataSupplier.ofString(requestId), serviceSupplier, contextSupplier,
				callbackSupplier, constantSupplier, config.sharedConfig, config.signalsSupplier, config.settingsSupplier));
	}

	/**
	 * Loads without network conditions, which also clears the handle that getCurrent returns.
	 */
	@Override
	public PendingFuture startLoad(ResultTask request, LoadParams dataSpec) {
		return loadWithEnvironment(request, dataSpec, null);
	}

	public synchronized PendingFuture loadWithEnvironment(ResultTask request,
															 LoadParams dataSpec, NetworkHandle networkConditions) {
		// Stored before branching, so getCurrent reflects this call even when the load falls back
		// to the factory.
		this.secondary = networkConditions;
		// The network path is taken only when both the handle and the request's ResourceLocator
		// payload are non-null; otherwise the factory in primary loads the request and still
		// receives the conditions.
		if (networkConditions != null) {
			ResourceLocator locator = (ResourceLocator) request.payload;
			if (locator != null) {
				NetworkLoader networkLoader = networkConditions.loader();
				return networkLoader.finish(networkLoader.request(FutureUtils.immediate(locator)));
			}
		}
		return ((Factory) this.primary).load(request, dataSpec, networkConditions);
	}

	/**
	 * Maps an object to its enum through the map in secondary; a missing entry throws, with the
	 * object's text in the message.
	 */
	public Enum fromObject(Object object) throws GeneralSecurityException {
		Enum objEnum = (Enum) ((Map) this.secondary).get(object);
		if (objEnum == null) {
			throw new GeneralSecurityException("Unable to convert object enum: ".concat(String.valueOf(object)));
		}
		return objEnum;
	}

	/**
	 * Kind 9: the adjuster converts stream timestamps, and the buffer holds each window that
	 * seekToTimeUs reads.
	 */
	public TaggedDispatcher(ClockAdjuster timestampAdjuster) {
		kind = 9;
		primary = timestampAdjuster;
		secondary = new ParsableBuffer();
	}

	/**
	 * Kind 3 prints the owner's simple class name and the pairs in insertion order, such as
	 * "Foo{a=1, b=null}", or "Foo{}" when there are none; other kinds use Object.toString.
	 */
	@Override
	public String toString() {
		switch (this.kind) {
		case 3:
			StringBuilder sb = new StringBuilder(100);
			sb.append(secondary.getClass().getSimpleName());
			sb.append('{');
			ArrayList arrayList = (ArrayList) this.primary;
			int size = arrayList.size();
			for (int i = 0; i < size; i++) {
				sb.append((String) arrayList.get(i));
				if (i < size - 1) {
					sb.append(", ");
				}
			}
			sb.append('}');
			return sb.toString();
		default:
			return super.toString();
		}
	}
}
