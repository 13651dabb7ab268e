/*
 * Runs one-time initialization and keeps a per-class status table. The constructor notes the start
 * time and records a not-initialized status under the top-level class-name key. initialize()
 * either marks initialization failed and completes initSignal with false, or does the setup once
 * per object. The setup starts the signal collector and logger, hooks a callback on initSignal,
 * schedules a timeout task, and listens on the configuration future from getInitializationFuture.
 * getAdapterStatuses returns copies of the table's entries.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class MobileAdsInitializer {
    public final ConfigProvider settings;
    public final Context context;
    public final WeakReference contextRef;
    public final CallbackExecutor executor;
    public final ComponentStarter signalCollector;
    public final ScheduledExecutorService scheduler;
    public final Executor backgroundExecutor;
    public final long startTime;
    public final AdRequestConfig requestConfig;
    public final AdsSettings adsSettings;
    public final InitializationLogger loggingHelper;
    public boolean initialized = false;
    public boolean initializationFailed = false;
    public boolean ready = false;
    public final SettableFuture initSignal = new SettableFuture();
    public final ConcurrentHashMap adapterStatuses = new ConcurrentHashMap();
    public boolean enabled = true;

    public MobileAdsInitializer(Executor backgroundExecutor, Context context, WeakReference contextRef, CallbackExecutor executor, ConfigProvider settings, ScheduledExecutorService scheduler, ComponentStarter signalCollector, AdRequestConfig requestConfig, InitializationLogger loggingHelper, AdsSettings adsSettings) {
        this.settings = settings;
        this.context = context;
        this.contextRef = contextRef;
        this.executor = executor;
        this.scheduler = scheduler;
        this.backgroundExecutor = backgroundExecutor;
        this.signalCollector = signalCollector;
        this.requestConfig = requestConfig;
        this.loggingHelper = loggingHelper;
        this.adsSettings = adsSettings;
        this.startTime = SystemClock.elapsedRealtime();
        this.recordStatus("com.google.android.gms.ads.MobileAds", 0, "", false);
    }

    public final void initialize() {
        // Initialization is refused when the disable flag is set, the client version is below the
        // configured minimum, or enabled is false; for example, version 5 against a minimum of 6
        // takes this branch.
        if ((Boolean) FeatureFlags.DISABLE_INITIALIZATION.getValue() || (this.requestConfig.clientVersion < (Integer) FlagHolder.INSTANCE.store.get(FlagKeys.MIN_CLIENT_VERSION)) || !this.enabled) {
            if (!this.initialized) {
                // Replaces the constructor's entry for the same key, now with initialized set to
                // true; initialized is set just after this, so later calls skip the block.
                this.recordStatus("com.google.android.gms.ads.MobileAds", 0, "", true);
                this.initSignal.set(Boolean.FALSE);
                this.initialized = true;
                this.initializationFailed = true;
            }
            return;
        } else {
            if (!this.initialized) {
                synchronized (this) {
                    // Checked again under the lock so that two threads that both pass the outer
                    // test do not both run the setup.
                    if (!this.initialized) {
                        this.signalCollector.start();
                        this.loggingHelper.onStart();
                        InitCallback initCallback = new InitCallback(this, (byte) 0);
                        this.initSignal.listeners.add(initCallback, this.executor);
                        // Set before calling getInitializationFuture, which is synchronized on
                        // this same object and so reenters the lock already held here.
                        this.initialized = true;
                        ListenableFuture initFuture = this.getInitializationFuture();
                        // The timeout task is scheduled for the number of seconds read from the
                        // flag store, whether or not a configuration is already cached.
                        this.scheduler.schedule(new InitCallback(this, (byte) 1), (Long) FlagHolder.INSTANCE.store.get(FlagKeys.INIT_TIMEOUT_SECONDS), TimeUnit.SECONDS);
                        FutureCallbackListener futureCallback = new FutureCallbackListener(this);
                        initFuture.addListener(new FutureListenerWrapper(initFuture, futureCallback, (byte) 0), this.executor);
                    }
                }
            }
            return;
        }
    }

    public final ArrayList getAdapterStatuses() {
        ArrayList statuses = new ArrayList();
        // Builds a new AdapterStatus from each stored entry, so callers never hold the map's own
        // objects; the order follows the map's key iteration.
        for (Object key : this.adapterStatuses.keySet()) {
            String className = (String) key;
            AdapterStatus status = (AdapterStatus) this.adapterStatuses.get(className);
            boolean initialized = status.initialized;
            int latency = status.latency;
            String description = status.description;
            statuses.add(new AdapterStatus(className, latency, description, initialized));
        }

        return statuses;
    }

    public final synchronized ListenableFuture getInitializationFuture() {
        MobileAdsService service = MobileAdsService.INSTANCE;
        ConfigState configState = service.configHolder.getConfigState();
        String daemonConfig = configState.getCachedConfig().content;

        // A non-empty cached configuration yields an already completed future, while null or empty
        // falls through to waiting.
        if (!TextUtils.isEmpty(daemonConfig)) {
            return FutureUtils.immediateFuture(daemonConfig);
        } else {
            SettableFuture callbackFuture = new SettableFuture();
            // The pending future is handed to a ConfigListener added to the config state's
            // listeners; nothing in this method completes it.
            configState.listeners.add(new ConfigListener(this, callbackFuture, (byte) 18, false));
            return callbackFuture;
        }
    }

    public final void recordStatus(String className, int latency, String description, boolean initialized) {
        AdapterStatus adapterStatus = new AdapterStatus(className, latency, description, initialized);
        adapterStatuses.put(className, adapterStatus);
    }
}
