/*
 * Runs one of many unrelated jobs chosen by a type byte, with target holding the object that job
 * acts on; run() switches on type and casts target to the class that branch expects. Some branches
 * repost this same task on a handler every second, to keep a tile or the home screen's connection
 * display current. Others complete work futures, refresh database invalidation state, publish a
 * value to observers, notify listeners, send logging transactions or bind services. The database
 * branch calls queryInvalidatedIds while holding the database close lock. Callers must pair each
 * type with the matching target class, or the cast throws ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.os.Build;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.work.Worker;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import app.flux.freedoor.ConnectTileService;
import app.flux.freedoor.HomeActivity;
import app.flux.freedoor.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;

/**
 * Both fields are final, so a task always runs the same branch against the same target, which is
 * what lets the self-reposting branches repeat identical work each time.
 */
public final class DispatchTask implements Runnable {
    /**
     * Values 0 to 28 each have their own case in run(); any other value falls to the default
     * branch, which casts target to ScheduledAction.
     */
    public final byte type;
    /**
     * Receiver for the chosen branch; its runtime class must match the cast in that branch.
     */
    public final Object target;

    public DispatchTask(TaskOwner owner, TaskPayload payload) {
        this.type = 9;
        this.target = payload;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ConnectTileService connectTileService = (ConnectTileService) this.target;
                connectTileService.updateTile();
                // Reposting this same task after 1000 ms makes the tile refresh about once a
                // second for as long as it stays queued on the service's handler.
                connectTileService.handler.postDelayed(this, 1000);
                return;
            case 1:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) this.target;
                // The delegate class name comes from the worker's input data; a missing or empty
                // value ends the work as a failure, not a retry.
                String className = constraintTrackingWorker.getInputData().getString("androidx.work.impl.workers.ConstraintTrackingWorker.ARGUMENT_CLASS_NAME");
                if (TextUtils.isEmpty(className)) {
                    WorkLogger.get().error(ConstraintTrackingWorker.TAG, "No worker to delegate to.");
                    constraintTrackingWorker.future.complete(new FailureResult());
                    return;
                }
                // The delegate is stored on the wrapping worker before any constraint check; a
                // null from the factory also fails the work.
                constraintTrackingWorker.delegate = constraintTrackingWorker.getWorkerFactory().createWorker(constraintTrackingWorker.getApplicationContext(), className, constraintTrackingWorker.workerParameters);
                if (constraintTrackingWorker.delegate == null) {
                    WorkLogger.get().debug(ConstraintTrackingWorker.TAG, "No worker to delegate to.");
                    constraintTrackingWorker.future.complete(new FailureResult());
                    return;
                }
                // Looks up this worker's own spec by its id; without a spec the constraints cannot
                // be checked, so the work fails.
                WorkSpecRecord workSpec = WorkManagerHolder.from(constraintTrackingWorker.getApplicationContext()).workDatabase.workSpecDao().findSpec(constraintTrackingWorker.getId().toString());
                if (workSpec == null) {
                    constraintTrackingWorker.future.complete(new FailureResult());
                    return;
                }
                // A tracker built for just this one spec answers whether its constraints hold now;
                // unmet constraints request a retry instead of starting the delegate.
                ConstraintTracker constraintTracker = new ConstraintTracker(constraintTrackingWorker.getApplicationContext(), constraintTrackingWorker.getTaskExecutor(), constraintTrackingWorker);
                constraintTracker.setSpecs(Collections.singletonList(workSpec));
                if (!constraintTracker.areConstraintsMet(constraintTrackingWorker.getId().toString())) {
                    WorkLogger.get().debug(ConstraintTrackingWorker.TAG, CommonUtil.concatThree("Constraints not met for delegate ", className, ". Requesting retry."));
                    constraintTrackingWorker.future.complete(new RetryResult());
                    return;
                }
                WorkLogger.get().debug(ConstraintTrackingWorker.TAG, CommonUtil.concatTwo("Constraints met for delegate ", className));
                try {
                    // The delegate's future is forwarded to this worker by a ForwardingTask
                    // listener on the background executor, so this branch returns without waiting
                    // for the delegate to finish.
                    ResultFuture delegateFuture = constraintTrackingWorker.delegate.startWork();
                    delegateFuture.addListener(new ForwardingTask(constraintTrackingWorker, delegateFuture, (byte) 2, false), constraintTrackingWorker.getBackgroundExecutor());
                    return;
                } catch (Throwable startError) {
                    // Any throwable from startWork lands here, errors included, and is logged with
                    // the delegate class name before the outcome is chosen.
                    WorkLogger.get().debug(ConstraintTrackingWorker.TAG, CommonUtil.concatThree("Delegated worker ", className, " threw exception in startWork."), startError);
                    // areConstraintsUnmet is read under lock. When it is true the start failure
                    // becomes a retry, otherwise it becomes a failure.
                    synchronized (constraintTrackingWorker.lock) {
                        if (constraintTrackingWorker.areConstraintsUnmet) {
                            WorkLogger.get().debug(ConstraintTrackingWorker.TAG, "Constraints were unmet, Retrying.");
                            constraintTrackingWorker.future.complete(new RetryResult());
                        } else {
                            constraintTrackingWorker.future.complete(new FailureResult());
                        }
                    }
                    return;
                }
            case 2:
                HomeActivity homeActivity = (HomeActivity) this.target;
                // The shared state is read once, so every update in this pass uses the same value;
                // the raw state drives setConnected, the warning and the transition check, while
                // the index from ordinalOf picks the button look and texts.
                int connectionState = VpnStatus.state;
                int stateIndex = CommonUtil.ordinalOf(connectionState);
                String countryCode = null;
                String versionName = "";
                View connectButton = homeActivity.connectButton;
                // Index 1 shows the connecting look with a cancel action, 2 the protected look, 3
                // the blocking look, and any other index the off look.
                if (stateIndex != 1) {
                    if (stateIndex != 2) {
                        if (stateIndex != 3) {
                            connectButton.setBackgroundResource(R.drawable.connect_off);
                            homeActivity.actionText.setText(R.string.connect);
                            homeActivity.stateText.setText(R.string.state_off);
                            homeActivity.detailText.setText(R.string.state_off_detail);
                        } else {
                            connectButton.setBackgroundResource(R.drawable.connect_blocking);
                            homeActivity.actionText.setText(R.string.disconnect);
                            homeActivity.stateText.setText(R.string.state_blocking);
                            // The detail switches to the offline wording only when blockReason is
                            // exactly "offline"; any other reason, null included, gets the
                            // blocking wording.
                            homeActivity.detailText.setText("offline".equals(VpnStatus.blockReason) ? R.string.state_offline_detail : R.string.state_blocking_detail);
                        }
                    } else {
                        connectButton.setBackgroundResource(R.drawable.connect_protected);
                        homeActivity.actionText.setText(R.string.disconnect);
                        homeActivity.stateText.setText(R.string.state_protected);
                        TextView detailView = homeActivity.detailText;
                        String serverName = VpnStatus.serverName;
                        // The country code is whatever sits between the last '(' and a closing ')'
                        // at the very end of the server name: for a name like Paris (FR),
                        // substring yields FR; a name without that shape leaves countryCode null.
                        int openParen = serverName.lastIndexOf('(');
                        if (openParen >= 0 && serverName.endsWith(")")) {
                            countryCode = serverName.substring(openParen + 1, serverName.length() - 1);
                        }
                        // Math.max clamps to zero when connectedAt lies after the current clock
                        // reading, so the timer never shows a negative time.
                        long seconds = Math.max(0L, (System.currentTimeMillis() - VpnStatus.connectedAt) / 1000);
                        // From one hour up the format is hours:minutes:seconds, below it
                        // minutes:seconds: 3725 seconds gives 1:02:05 and 125 seconds gives 02:05.
                        String elapsed = seconds >= 3600 ? String.format(Locale.ROOT, "%d:%02d:%02d", Long.valueOf(seconds / 3600), Long.valueOf((seconds / 60) % 60), Long.valueOf(seconds % 60)) : String.format(Locale.ROOT, "%02d:%02d", Long.valueOf(seconds / 60), Long.valueOf(seconds % 60));
                        // Only a two-letter code gets the flag and country-name prefix with its
                        // middle-dot separator; any other code leaves just the connected-for text.
                        String prefix = (countryCode == null || countryCode.length() != 2) ? "" : new StringBuilder(Countries.flagFor(countryCode)).append(" ").append(Countries.displayName(homeActivity, countryCode)).append("  \u00b7  ").toString();
                        detailView.setText(prefix + homeActivity.getString(R.string.connected_for, elapsed));
                    }
                } else {
                    connectButton.setBackgroundResource(R.drawable.connect_connecting);
                    homeActivity.actionText.setText(R.string.cancel);
                    homeActivity.stateText.setText(R.string.state_connecting);
                    homeActivity.detailText.setText(R.string.state_connecting_detail);
                }
                homeActivity.setConnected(connectionState == 2);
                // The warning shows only in state 3 when reachability is known to be false; a null
                // reachable is not equal to FALSE, so it hides the warning.
                homeActivity.warningView.setVisibility(connectionState == 3 && Boolean.FALSE.equals(VpnStatus.reachable) ? View.VISIBLE : View.GONE);
                // Fires once per change from state 2 to state 3, because lastState is overwritten
                // at the end of every pass.
                if (connectionState == 3 && homeActivity.lastState == 2) {
                    // firstConnect is static, so the dialog appears at most once per process, on
                    // the first such change.
                    if (HomeActivity.firstConnect) {
                        HomeActivity.firstConnect = false;
                        Dialogs.show(homeActivity, 1, new PromptListener());
                    }
                    try {
                        // If the package lookup fails, versionName stays empty and the diagnostics
                        // thread still starts.
                        versionName = homeActivity.getPackageManager().getPackageInfo(homeActivity.getPackageName(), 0).versionName;
                    } catch (PackageManager.NameNotFoundException ignored) {
                    }
                    // Diagnostics run on a separate thread named diagnostics, so this UI pass does
                    // not wait for them.
                    new Thread(new BackgroundTask(versionName, (byte) 1), "diagnostics").start();
                }
                homeActivity.lastState = connectionState;
                // Reposting every 1000 ms keeps the elapsed timer and the state display ticking.
                homeActivity.handler.postDelayed(this, 1000);
                return;
            case 3:
                // The read side of the database's close lock is held across the whole check and
                // query; every early return inside the try still releases it through the finally
                // block.
                Lock readLock = ((InvalidationMonitor) this.target).database.closeLock.readLock();
                Set invalidatedIds = null;
                try {
                    try {
                        readLock.lock();
                        // compareAndSet clears pendingRefresh, so only one run proceeds per
                        // request; an uninitialized monitor or a flag that is already false ends
                        // the run here.
                        if (!((InvalidationMonitor) this.target).ensureInitialized() || !((InvalidationMonitor) this.target).pendingRefresh.compareAndSet(true, false)) {
                            return;
                        }
                        // No invalidation read happens while the database is inside a transaction.
                        if (((InvalidationMonitor) this.target).database.openHelper.getDatabase().database.inTransaction()) {
                            return;
                        }
                        WorkDatabase workDatabase = ((InvalidationMonitor) this.target).database;
                        // When writeAheadLoggingEnabled is set, the read and the cleanup run in one
                        // transaction, so the ids read and the reset of their rows commit together.
                        if (!workDatabase.writeAheadLoggingEnabled) {
                            invalidatedIds = queryInvalidatedIds();
                        } else {
                            SupportDatabase supportDatabase = workDatabase.openHelper.getDatabase();
                            supportDatabase.beginTransaction();
                            try {
                                invalidatedIds = queryInvalidatedIds();
                                supportDatabase.setTransactionSuccessful();
                            } finally {
                                supportDatabase.endTransaction();
                            }
                        }
                    } catch (IllegalStateException | SQLiteException databaseError) {
                        // A closed or failing database is only logged; invalidatedIds stays null,
                        // which ends the run at the check below.
                        Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", databaseError);
                    }
                } finally {
                    readLock.unlock();
                }
                // Nothing is notified when the query found no invalidated rows or never ran.
                if (invalidatedIds == null || invalidatedIds.isEmpty()) {
                    return;
                }
                synchronized (((InvalidationMonitor) this.target).observerMap) {
                    ObserverMapIterator observerMapIterator = (ObserverMapIterator) ((InvalidationMonitor) this.target).observerMap.iterator();
                    if (observerMapIterator.hasNext()) {
                        ((ObserverEntry) ((Map.Entry) observerMapIterator.next()).getValue()).getClass();
                        throw null;
                    }
                }
                return;
            case 4:
                Object pendingValue;
                // Reading the pending value and resetting it to NOT_SET happen together under
                // pendingLock, so this run takes the latest posted value and leaves the slot empty
                // for the next post.
                synchronized (((ObservableValue) this.target).pendingLock) {
                    pendingValue = ((ObservableValue) this.target).pendingValue;
                    ((ObservableValue) this.target).pendingValue = ObservableValue.NOT_SET;
                }
                ObservableValue observable = (ObservableValue) this.target;
                MainThreadExecutor.get().delegate.getClass();
                // Setting the value is allowed only on the main looper's thread; any other thread
                // goes to Failures.fail with the message below.
                if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                    observable.value = pendingValue;
                    // A set made while observers are already being notified only marks the
                    // dispatch invalid; the outer do-while sees the flag and restarts, so
                    // observers are walked again with the newest value instead of in a nested
                    // dispatch.
                    if (observable.dispatching) {
                        observable.dispatchInvalidated = true;
                    } else {
                        observable.dispatching = true;
                        do {
                            observable.dispatchInvalidated = false;
                            ObserverMap observers = observable.observers;
                            observers.getClass();
                            ObserverIterator observerIterator = new ObserverIterator(observers);
                            // The iterator is registered in the observer map's iterators before it
                            // is advanced.
                            observers.iterators.put(observerIterator, Boolean.FALSE);
                            if (observerIterator.hasNext()) {
                                ObserverBinding binding = (ObserverBinding) ((Map.Entry) observerIterator.next()).getValue();
                                throw null;
                            }
                        } while (observable.dispatchInvalidated);
                        observable.dispatching = false;
                    }
                } else {
                    Failures.fail("Cannot invoke setValue on a background thread");
                }
                return;
            case 5:
                Worker worker = (Worker) this.target;
                try {
                    // doWork runs on whatever thread runs this task; its result completes the
                    // future, and any throwable, errors included, fails the future instead of
                    // propagating.
                    WorkResult workResult = worker.doWork();
                    worker.future.complete(workResult);
                    return;
                } catch (Throwable workError) {
                    worker.future.fail(workError);
                    return;
                }
            case 6:
                ((ClientConnection) this.target).runPending();
                return;
            case 7:
                // Disconnects the client behind the callback's connection, with a reason text
                // built from the client's class name.
                ApiClient apiClient = ((ClientConnection) ((ClientCallback) this.target).connection).client;
                apiClient.disconnect(apiClient.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            case 8:
                ((PendingCall) this.target).callback.onResult(new StatusResult(4, null, null));
                return;
            case 9:
                throw null;
            case 10:
                BackgroundWorker backgroundWorker = (BackgroundWorker) this.target;
                Thread.currentThread();
                backgroundWorker.process();
                return;
            case 11:
                DisplayController displayController = (DisplayController) this.target;
                // The message goes out only when auto-enter is enabled, the platform is at least
                // API level S_V2, a session exists and is active, and a message loop is present;
                // any failed check makes this branch a no-op.
                if (displayController.config.autoEnterEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
                    SessionState session = displayController.session;
                    boolean sessionActive = session != null && session.active;
                    MessageLoop messageLoop = displayController.messageLoop;
                    if (messageLoop != null && sessionActive) {
                        messageLoop.handler.createMessage(10, null).send();
                        return;
                    }
                    return;
                }
                return;
            case 12:
                ActivityCloser activityCloser = (ActivityCloser) this.target;
                if (activityCloser.shouldFinish) {
                    activityCloser.activity.finish();
                    return;
                }
                return;
            case 13:
                ((CallbackHolder) this.target).callback.invoke();
                return;
            case 14:
                ((RefCounter) this.target).pendingCount--;
                return;
            case 15:
                VsyncTask vsyncTask = (VsyncTask) this.target;
                vsyncTask.choreographer.postVsyncCallback(vsyncTask);
                return;
            case 16:
                LoadingPanel loadingPanel = (LoadingPanel) this.target;
                Activity activity = loadingPanel.activity;
                View loadingView = loadingPanel.loadingView;
                // A panel with no loading view has nothing to resize, and in picture-in-picture
                // mode the view is hidden instead of resized.
                if (loadingView == null) {
                    return;
                }
                if (activity.isInPictureInPictureMode()) {
                    loadingPanel.hideLoadingView();
                    return;
                }
                try {
                    WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) loadingView.getLayoutParams();
                    if (layoutParams != null) {
                        // Height is the smaller of the loading-UI dimension and 60% of the screen
                        // height: on a 2000 px screen the cap is 1200 px, so a 900 px dimension
                        // stays 900 and a 1400 px one becomes 1200.
                        layoutParams.height = Math.min(activity.getResources().getDimensionPixelSize(R.dimen.sdk_hsdp_loading_ui_height), (int) (Screens.screenHeight(activity) * 0.6f));
                        // Screens wider than 640 dp get a fixed 640 dp width. Narrower screens
                        // match the parent.
                        if (activity.getResources().getConfiguration().screenWidthDp > 640) {
                            layoutParams.width = Screens.dpToPx(activity, 640);
                        } else {
                            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                        }
                        // The window manager applies the new size; a RuntimeException from the
                        // layout-params cast or from this update is logged below and the view
                        // keeps its old size.
                        loadingPanel.windowManager.updateViewLayout(loadingView, layoutParams);
                        Log.i("HsdpLoadingPanel", "updateLoadingView: updated window size.");
                        return;
                    }
                    return;
                } catch (RuntimeException layoutError) {
                    Log.e("HsdpLoadingPanel", "updateLoadingView: error updating window size.", layoutError);
                    return;
                }
            case 17:
                // A timeout reaches the listener as a LoadError with code 4.
                LoadError loadError = new LoadError("Web view timed out.", 4);
                ((LoadListener) this.target).onError(loadError);
                return;
            case 18:
                SignalCollector collector = (SignalCollector) this.target;
                // The running flag is checked and set under lock, so an overlapping run returns at
                // once and at most one collect is in progress.
                synchronized (collector.lock) {
                    if (collector.running) {
                        return;
                    }
                    collector.running = true;
                }
                try {
                    collector.collect();
                } catch (Exception collectError) {
                    // An exception from collect is logged with event 2023 and time -1, and the
                    // flag is still cleared afterwards.
                    collector.eventLogger.logError(2023, -1L, collectError);
                }
                synchronized (collector.lock) {
                    collector.running = false;
                }
                return;
            case 19:
                AdShieldLoader shieldLoader = (AdShieldLoader) this.target;
                // Double-checked: a non-null available skips the lock entirely, and the recheck
                // inside initCondition keeps a second thread from repeating the setup.
                if (shieldLoader.available == null) {
                    synchronized (AdShieldLoader.initCondition) {
                        if (shieldLoader.available == null) {
                            boolean enabled = false;
                            try {
                                // An IllegalStateException while reading the flag leaves the
                                // feature disabled.
                                enabled = ((Boolean) Flags.adShieldEnabled.get()).booleanValue();
                            } catch (IllegalStateException ignored) {
                            }
                            if (enabled) {
                                try {
                                    // Any throwable from creating the client also disables the
                                    // feature; shieldClient is then left as it was.
                                    AdShieldLoader.shieldClient = ShieldClientFactory.create(shieldLoader.config.context, "ADSHIELD");
                                } catch (Throwable ignored) {
                                    enabled = false;
                                }
                            }
                            shieldLoader.available = enabled;
                            // available is assigned before initCondition is opened, and later runs
                            // see it non-null and skip this setup.
                            AdShieldLoader.initCondition.open();
                        }
                    }
                    return;
                }
                return;
            case 20:
                ((DeferredCall) this.target).execute();
                return;
            case 21:
                ReflectiveMethodLoader methodLoader = (ReflectiveMethodLoader) this.target;
                try {
                    try {
                        if (false) {
                            throw (CipherException) null;
                        }
                        DexSource source = methodLoader.source;
                        ClassLoader classLoader = source.classLoader;
                        String encryptedClassName = methodLoader.encryptedClassName;
                        byte[] classKey = source.key;
                        source.decryptor.getClass();
                        // The class name is stored encrypted and decrypted with the source's key
                        // only at load time; the class is then loaded through the source's own
                        // class loader.
                        Class loadedClass = classLoader.loadClass(new String(StringCipher.decrypt(encryptedClassName, classKey), StringCipher.CHARSET));
                        if (loadedClass != null) {
                            byte[] methodKey = methodLoader.source.key;
                            String encryptedMethodName = methodLoader.encryptedMethodName;
                            if (methodLoader.source.decryptor == null) {
                                throw null;
                            }
                            // getMethod finds only public methods, inherited ones included, whose
                            // parameters match parameterTypes.
                            methodLoader.method = loadedClass.getMethod(new String(StringCipher.decrypt(encryptedMethodName, methodKey), StringCipher.CHARSET), methodLoader.parameterTypes);
                        }
                    } catch (CipherException | ClassNotFoundException | NoSuchMethodException | NullPointerException ignored) {
                    }
                    return;
                } finally {
                    // Counting down in finally releases anyone waiting on the latch whether or not
                    // lookup succeeded; after any of the listed failures, method stays unset.
                    methodLoader.latch.countDown();
                }
            case 22:
                ((LoadStateHolder) this.target).setState(3);
                return;
            case 23:
                AppStateMonitor appStateMonitor = (AppStateMonitor) this.target;
                synchronized (appStateMonitor.lock) {
                    // Listeners are notified only on a real foreground-to-background change with
                    // tracking enabled; otherwise the app is logged as still foreground and
                    // nothing changes.
                    if (appStateMonitor.foreground.get() && appStateMonitor.trackingEnabled) {
                        // The flag is cleared before any listener runs, under the same lock as the
                        // check.
                        appStateMonitor.foreground.set(false);
                        AdLog.debug("App went background");
                        ArrayList listeners = appStateMonitor.listeners;
                        int size = listeners.size();
                        int index = 0;
                        // size is read once before the loop, and each listener's exception is
                        // logged so the remaining listeners are still notified.
                        while (index < size) {
                            Object listener = listeners.get(index);
                            index++;
                            try {
                                ((ForegroundListener) listener).onForegroundChanged(false);
                            } catch (Exception listenerError) {
                                AdLog.warning("", listenerError);
                            }
                        }
                        return;
                    }
                    AdLog.debug("App is still foreground");
                    return;
                }
            case 24:
                ((AdRefresher) this.target).refresh();
                return;
            case 25:
                ClearcutEvent clearcutEvent = (ClearcutEvent) this.target;
                // Sending holds the event's own monitor; when the logger is not connected the
                // event is dropped, with no retry in this branch.
                synchronized (clearcutEvent) {
                    try {
                        ClearcutConnection connection = clearcutEvent.logger;
                        if (!connection.connected) {
                            return;
                        }
                        ProxyBase payloadProxy = (ClearcutServiceProxy) connection.service;
                        // The event goes out as a fixed sequence of one-way calls on the service
                        // proxy: payload bytes as call 5, int 0 as call 6, the event code as call
                        // 7, a null int array as call 4, then an empty call 3.
                        Parcel payloadData = payloadProxy.obtainData();
                        payloadData.writeByteArray(clearcutEvent.payload);
                        payloadProxy.transactOneWay(payloadData, 5);
                        ProxyBase flagProxy = (ClearcutServiceProxy) connection.service;
                        Parcel flagData = flagProxy.obtainData();
                        flagData.writeInt(0);
                        flagProxy.transactOneWay(flagData, 6);
                        ProxyBase codeProxy = (ClearcutServiceProxy) connection.service;
                        Parcel codeData = codeProxy.obtainData();
                        codeData.writeInt(clearcutEvent.eventCode);
                        codeProxy.transactOneWay(codeData, 7);
                        ProxyBase arrayProxy = (ClearcutServiceProxy) connection.service;
                        Parcel arrayData = arrayProxy.obtainData();
                        arrayData.writeIntArray(null);
                        arrayProxy.transactOneWay(arrayData, 4);
                        ProxyBase sendProxy = (ClearcutServiceProxy) connection.service;
                        sendProxy.transactOneWay(sendProxy.obtainData(), 3);
                    } catch (RemoteException remoteError) {
                        // A RemoteException from any call is logged, and the calls after it in the
                        // sequence are skipped.
                        AdLog.error("Clearcut log failed", remoteError);
                    }
                }
                return;
            case 26:
                CsiReporter csiReporter = (CsiReporter) this.target;
                csiReporter.getClass();
                // take() blocks until a ticker arrives; an InterruptedException is the only return
                // from this loop.
                while (true) {
                    CsiTicker ticker;
                    CsiEvent event;
                    try {
                        ticker = csiReporter.queue.take();
                        event = ticker.snapshot();
                    } catch (InterruptedException interrupted) {
                        AdLog.info("CsiReporter:reporter interrupted", interrupted);
                        return;
                    }
                    // Events whose name is null or empty are skipped.
                    if (!TextUtils.isEmpty(event.name)) {
                        LinkedHashMap baseParams = csiReporter.baseParams;
                        LinkedHashMap tickerParams;
                        // The ticker's params are read under its lock, then merged with the base
                        // params and reported outside the lock.
                        synchronized (ticker.lock) {
                            AdServices.INSTANCE.timer.tick();
                            tickerParams = ticker.params;
                        }
                        csiReporter.report(csiReporter.mergeParams(baseParams, tickerParams), event);
                    }
                }
            case 27:
                ServiceConnectionManager connectionManager = ((ServiceConnectionCallback) this.target).manager;
                // Only a live service is unlinked from its death recipient, cleared and reported
                // as disconnected; connected is set false in every case.
                if (connectionManager.service != null) {
                    if (Log.isLoggable("ServiceConnMgrImpl", Log.INFO)) {
                        Log.i("ServiceConnMgrImpl", "unlinkToDeath");
                    }
                    IInterface service = connectionManager.service;
                    service.getClass();
                    service.asBinder().unlinkToDeath(connectionManager.deathRecipient, 0);
                    connectionManager.service = null;
                    Log.i("ServiceConnMgrImpl", "notifyOnDisconnected in onServiceDisconnected()");
                    connectionManager.notifyDisconnected();
                }
                connectionManager.connected = false;
                return;
            case 28:
                CustomTabsBinder tabsBinder = (CustomTabsBinder) this.target;
                Context context = tabsBinder.context;
                // Binding is skipped when a session already exists or there is no context, and
                // below when no package is found or the picked package is this app itself.
                if (tabsBinder.session != null || context == null) {
                    return;
                }
                String packageName = CustomTabsPackages.pickPackage(context);
                if (packageName == null || packageName.equals(context.getPackageName())) {
                    return;
                }
                tabsBinder.appContext = context.getApplicationContext();
                Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
                // setPackage makes the intent explicit; an empty package name leaves it without a
                // package.
                if (!TextUtils.isEmpty(packageName)) {
                    intent.setPackage(packageName);
                }
                // tabsBinder itself is passed as the ServiceConnection for this bind.
                context.bindService(intent, tabsBinder, 33);
                return;
            default:
                ((ScheduledAction) this.target).perform();
        }
    }

    /**
     * Collects the column-0 ids of every modification-log row flagged invalidated, with duplicates
     * merged by the set, and runs cleanupStatement only when at least one id was found, so a check
     * that finds nothing makes no write. The cursor is closed even if reading fails. The caller
     * holds the close lock and, with write-ahead logging, an open transaction.
     */
    public HashSet queryInvalidatedIds() {
        HashSet invalidatedIds = new HashSet<>();
        Cursor cursor = ((InvalidationMonitor) this.target).database.query(new RawQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;", (byte) 3));
        try {
            while (cursor.moveToNext()) {
                invalidatedIds.add(cursor.getInt(0));
            }
        } finally {
            cursor.close();
        }
        if (!invalidatedIds.isEmpty()) {
            ((InvalidationMonitor) this.target).cleanupStatement.execute();
        }
        return invalidatedIds;
    }

    /**
     * type picks the branch in run(); target must be an instance of the class that branch casts
     * to.
     */
    public DispatchTask(Object target, byte type) {
        this.type = type;
        this.target = target;
    }
}
