/*
 * Acts as a supplier that assembles one component on each get call from up to five stored
 * suppliers, with the byte kind picking the recipe. Some constructors take the kind as an argument
 * and others fix it (6, 2, 13, 18, 10). Each constructor files its arguments into providerB to
 * providerF in its own order, so what a field means depends on the kind. get casts each field to
 * the type that kind expects and passes the values to a constructor or to a build helper. Apart
 * from kind 12's cached path, each call constructs a new object.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class ComponentFactory implements ServiceSupplier
{
    /**
     * Chooses the branch in get; values outside 0 to 18 fall through to the default branch, which
     * builds a RenderTask.
     */
    public final byte kind;
    /**
     * Declared as Object because, depending on the kind, it holds a DataSupplier, ContextModule,
     * ExecutorSupplier, SessionSupplier or ServerListCache, and get casts it accordingly.
     */
    public final Object providerC;
    /**
     * Although typed ExecutorSupplier, these fields also hold ContextSupplier, ServiceSupplier and
     * module objects; get casts them per kind, so a constructor whose arguments don't match the
     * kind fails there with a ClassCastException.
     */
    public final ExecutorSupplier providerD;
    public final ExecutorSupplier providerE;
    public final ExecutorSupplier providerB;
    public final ExecutorSupplier providerF;

    /**
     * This is the only constructor that takes providerC as a plain Object, leaving get to cast it
     * for the chosen kind, for example to ServerListCache for kind 12.
     */
    public ComponentFactory(final Object o, final ExecutorSupplier providerD, final ServiceSupplier providerE, final ContextSupplier providerB, final ExecutorSupplier providerF, final byte kind) {
        this.kind = kind;
        this.providerC = o;
        this.providerD = providerD;
        this.providerE = providerE;
        this.providerB = providerB;
        this.providerF = providerF;
    }

    /**
     * Fixes kind 6; get reads providerC as an ExecutorSupplier to obtain the EventDispatcher's
     * Executor.
     */
    public ComponentFactory(final ContextSupplier providerC, final ContextSupplier providerB, final ContextSupplier providerE, final ContextSupplier providerF, final ContextSupplier providerD) {
        this.kind = 6;
        this.providerC = providerC;
        this.providerB = providerB;
        this.providerE = providerE;
        this.providerF = providerF;
        this.providerD = providerD;
    }

    /**
     * Explicit-kind form whose providerC is a DataSupplier, which branches such as kind 17 and the
     * default RenderTask branch read through its value field.
     */
    public ComponentFactory(final DataSupplier providerC, final ExecutorSupplier providerD, final ServiceSupplier providerF, final ContextSupplier providerB, final ContextSupplier providerE, final byte kind) {
        this.kind = kind;
        this.providerC = providerC;
        this.providerD = providerD;
        this.providerF = providerF;
        this.providerB = providerB;
        this.providerE = providerE;
    }

    /**
     * Explicit-kind form in which every field is an ExecutorSupplier; get may still cast some of
     * them to module types for the chosen kind.
     */
    public ComponentFactory(final ExecutorSupplier providerC, final ExecutorSupplier providerD, final ExecutorSupplier providerB, final ExecutorSupplier providerE, final ExecutorSupplier providerF, final byte kind) {
        this.kind = kind;
        this.providerC = providerC;
        this.providerD = providerD;
        this.providerB = providerB;
        this.providerE = providerE;
        this.providerF = providerF;
    }

    /**
     * The order is crossed: serviceSupplier goes to providerD, executorSupplier to providerF and
     * contextSupplier to providerB.
     */
    public ComponentFactory(final ContextModule contextModule, final ServiceSupplier serviceSupplier, final ServiceSupplier serviceSupplier2, final ExecutorSupplier executorSupplier, final ContextSupplier contextSupplier, final byte kind) {
        this.kind = kind;
        this.providerC = contextModule;
        this.providerD = serviceSupplier;
        this.providerE = serviceSupplier2;
        this.providerF = executorSupplier;
        this.providerB = contextSupplier;
    }

    /**
     * Fixes kind 2; providerC and providerF must be SessionSuppliers because get calls tracker()
     * and parent.name on them.
     */
    public ComponentFactory(final ContextSupplier providerB, final SessionSupplier providerC, final ContextSupplier providerD, final SessionSupplier providerF, final ContextSupplier providerE) {
        this.kind = 2;
        this.providerB = providerB;
        this.providerC = providerC;
        this.providerD = providerD;
        this.providerF = providerF;
        this.providerE = providerE;
    }
    
    /**
     * Fixes kind 13 and crosses the fields: the parameter named providerD lands in providerE,
     * providerF in providerD and the ProxyModule in providerF, which matches how the kind-13
     * branch reads them.
     */
    public ComponentFactory(final ContextSupplier providerB, final DataSupplier providerC, final ContextSupplier providerD, final ExecutorSupplier providerF, final ProxyModule providerE) {
        this.kind = 13;
        this.providerB = providerB;
        this.providerC = providerC;
        this.providerE = providerD;
        this.providerD = providerF;
        this.providerF = providerE;
    }
    
    /**
     * Fixes kind 18; the three DataSuppliers give the Context, ExecutorService and ReportSettings
     * through value, and the two ContextSuppliers are called for the Scheduler and HttpTransport.
     */
    public ComponentFactory(final DataSupplier providerC, final ContextSupplier providerB, final DataSupplier providerD, final ContextSupplier providerE, final DataSupplier providerF) {
        this.kind = 18;
        this.providerC = providerC;
        this.providerB = providerB;
        this.providerD = providerD;
        this.providerE = providerE;
        this.providerF = providerF;
    }
    
    /**
     * Fixes kind 10, which builds a LoaderTask from an Executor, an AdSourceConfig and a
     * TaskRunner rather than from the kind-13 inputs.
     */
    public ComponentFactory(final ContextSupplier providerB, final ExecutorSupplier providerC, final DataSupplier providerD, final ExecutorSupplier providerE, final ExecutorSupplier providerF) {
        this.kind = 10;
        this.providerB = providerB;
        this.providerC = providerC;
        this.providerD = providerD;
        this.providerE = providerE;
        this.providerF = providerF;
    }
    
    @Override
    public final Object get() {
        // The kind chosen at construction decides which component is built from the stored suppliers.
        switch (this.kind) {
            default: {
                // Serves every kind not matched below; providerB must be a DataSupplier whose
                // value is a Map, and the last argument is always the byte 1.
                final DataSupplier dataSupplier = (DataSupplier)this.providerC;
                return new RenderTask((TemplateBundle)dataSupplier.value, (RenderQueue)this.providerD.get(), (Map)((DataSupplier)this.providerB).value, (Context)this.providerE.get(), (ImageCache)this.providerF.get(), (byte)1);
            }
            case 18: {
                final Context context = (Context)((DataSupplier)this.providerC).value;
                final Scheduler scheduler = (Scheduler)this.providerB.get();
                final ExecutorService executorService = (ExecutorService)((DataSupplier)this.providerD).value;
                final HttpTransport httpTransport = (HttpTransport)this.providerE.get();
                final ReportSettings reportSettings = (ReportSettings)((DataSupplier)this.providerF).value;
                // The retry policy is fetched four times and passed as separate numbers. The level
                // is shifted down by one, so a level of 3 reaches ErrorReporter as 2. A new Random
                // is created on each call.
                return new ErrorReporter(context, scheduler, executorService, httpTransport, new Random(), reportSettings.retryPolicy().initialDelay(), reportSettings.retryPolicy().maxDelay(), reportSettings.retryPolicy().multiplier(), reportSettings.retryPolicy().maxRetries(), reportSettings.batchSize(), reportSettings.queueSize(), reportSettings.level() - 1);
            }
            case 17: {
                // A new JobQueue is created per call, so JobTrackers from separate get calls each
                // receive their own queue instance.
                return new JobTracker((Context)((DataSupplier)this.providerC).value, (Executor)this.providerD.get(), (StorageHelper)this.providerF.get(), (OutputLog)this.providerB.get(), (MetricTable)this.providerE.get(), new JobQueue());
            }
            case 16: {
                return this.buildStatus();
            }
            case 15: {
                return this.buildSettings();
            }
            case 14: {
                final Context context = (Context)((ExecutorSupplier)this.providerC).get();
                final ShareModule shareModule = (ShareModule)this.providerD;
                // TaskTrackerFactory.create and the MetricsModule factory are both invoked on each
                // call, while the share handler is read directly from the ShareModule root instead
                // of through a supplier.
                return new ShareReporter(context, (ShareHandler)shareModule.root.shareHandler, ((TaskTrackerFactory)this.providerB).create(), ((MetricsModule)this.providerE).factory.create(), (TimeProvider)this.providerF.get());
            }
            case 13: {
                // Reads the fields as the kind-13 constructor stored them: providerE yields the
                // RenderOptions, providerD the CallbackExecutor, and the remote proxy comes from
                // the ProxyModule's holder.
                return new LoaderTask((Context)this.providerB.get(), (AdLoaderSource)((DataSupplier)this.providerC).value, (RenderOptions)this.providerE.get(), (CallbackExecutor)this.providerD.get(), (RemoteProxy)((ProxyModule)this.providerF).holder.remoteProxy);
            }
            case 12: {
                // All inputs, including a new SharedComponentHolder tagged with byte 15, are
                // fetched before the cache check, so their suppliers run even when a cached
                // manager is returned.
                final StoreHandle storeHandle = (StoreHandle)this.providerD.get();
                final CacheInputs cacheInputs = (CacheInputs)this.providerE;
                final SharedComponentHolder sharedComponentHolder = new SharedComponentHolder((WorkQueue)cacheInputs.queueSupplier.get(), (AgentState)cacheInputs.agentSupplier.get(), (TimeProvider)cacheInputs.timeSupplier.get(), (byte)15);
                final SignalStore signalStore = (SignalStore)this.providerB.get();
                final PurgePolicy purgePolicy = (PurgePolicy)this.providerF.get();
                final ServerListCache serverListCache = (ServerListCache)this.providerC;
                final CacheManager cached = (CacheManager)serverListCache.cached;
                // Returns serverListCache.cached when it is set; otherwise returns a new
                // CacheManager, which this branch does not store back into the cache.
                return (cached == null) ? new CacheManager(storeHandle, sharedComponentHolder, signalStore, purgePolicy) : cached;
            }
            case 11: {
                // providerD and providerF are read as modules, not suppliers: the device profile
                // comes through DeviceModule.provider, and the settings object is taken straight
                // from SettingsModule.
                return new CacheLoader((StorageHelper)((ExecutorSupplier)this.providerC).get(), ((DeviceModule)this.providerD).provider.profile(), ((SettingsModule)this.providerF).settings, (CacheManager)this.providerB.get(), (SignalStore)this.providerE.get());
            }
            case 10: {
                return new LoaderTask((Context)this.providerB.get(), (Executor)((ExecutorSupplier)this.providerC).get(), (AdSourceConfig)((DataSupplier)this.providerD).value, (TaskRunner)this.providerE.get(), (TimeProvider)this.providerF.get());
            }
            case 9: {
                return new SignalCollector(((ContextModule)this.providerC).context(), ((RequestConfigSupplier)this.providerD).config(), ((SessionSupplier)this.providerB).tracker(), (EventSink)this.providerE.get(), (TimeProvider)this.providerF.get());
            }
            case 8: {
                return this.buildSession();
            }
            case 7: {
                final Context context = ((ContextModule)this.providerC).context();
                // The package name comes from the PackageModule's own ContextModule rather than
                // from providerC, and it is checked with Guard.notNull before it goes into the
                // request.
                final String packageName = ((ContextModule)((PackageModule)this.providerD).contextModule).context().getPackageName();
                Guard.notNull(packageName);
                final AdRequestConfig config = ((RequestConfigSupplier)this.providerE).config();
                final ConfigClient configClient = (ConfigClient)this.providerF.get();
                final String tag = (String)this.providerB.get();
                final ConfigLoader configLoader = new ConfigLoader(new ContextTask(context, (byte)3));
                // Each setter is preceded by ensureMutable on the builder, and the builder's
                // message is cast to Policy for the call; keep that pairing for any field added
                // here.
                final ProtoBuilder builder = Policy.newBuilder();
                builder.ensureMutable();
                ((Policy)builder.message).setMajorValue(config.majorValue);
                builder.ensureMutable();
                ((Policy)builder.message).setMinorValue(config.minorValue);
                // Mode is 0 when config.enabled is true and 2 otherwise, so a disabled config
                // sends mode 2.
                final int mode = config.enabled ? 0 : 2;
                builder.ensureMutable();
                ((Policy)builder.message).setMode(mode);
                // The ConfigRequest, tagged with byte 23, is submitted before the loader is
                // returned, so the caller receives a loader that already has that request
                // submitted.
                configLoader.submit(new ConfigRequest(configClient, packageName, (Policy)builder.build(), tag, (byte)23));
                return configLoader;
            }
            case 6: {
                return new EventDispatcher((Executor)((ExecutorSupplier)this.providerC).get(), (EventBuffer)this.providerB.get(), (AdapterStore)this.providerE.get(), (ListenerSet)this.providerF.get(), (TimingRecorder)this.providerD.get());
            }
            case 5: {
                // providerC, providerD and providerE are MapSuppliers here, and their three maps
                // go to ChannelRouter in that order; providerB is passed as the supplier itself,
                // not its value.
                final Map map = ((MapSupplier)this.providerC).get();
                final Map map2 = ((MapSupplier)this.providerD).get();
                final Map map3 = ((MapSupplier)this.providerE).get();
                final ChannelRegistry channelRegistry = (ChannelRegistry)((ChannelModule)this.providerF).core.channelRegistry;
                // The registry is read from ChannelModule.core and checked with Guard.notNull
                // before use.
                Guard.notNull(channelRegistry);
                return new ChannelRouter(map, map2, map3, (ContextSupplier)this.providerB, channelRegistry);
            }
            case 4: {
                // Takes the same inputs as kind 1, except that the event sink is SignalModule's
                // secondary sink instead of EventModule's primary sink.
                return new SignalReporter(((ContextModule)this.providerC).context(), (EventSink)((SignalModule)this.providerD).component.secondaryEventSink, ((SessionSupplier)this.providerE).tracker(), ((RequestConfigSupplier)this.providerF).config(), (SignalCollector)this.providerB.get());
            }
            case 3: {
                return this.buildRequest();
            }
            case 2: {
                final RequestQueue requestQueue = (RequestQueue)this.providerB.get();
                final SessionTracker tracker = ((SessionSupplier)this.providerC).tracker();
                final ScheduledExecutorService service = (ScheduledExecutorService)this.providerD.get();
                // The callback executor comes from the static ExecutorHolder.instance, not from a
                // stored supplier, and is checked with Guard.notNull; buildSettings and
                // buildStatus read it the same way.
                final CallbackExecutor callbackExecutor = ExecutorHolder.instance;
                Guard.notNull(callbackExecutor);
                return new ScheduledReporter(requestQueue, tracker, service, callbackExecutor, ((SessionSupplier)this.providerF).parent.name, (StatusMonitor)this.providerE.get());
            }
            case 1: {
                return new EventReporter(((ContextModule)this.providerC).context(), (EventSink)((EventModule)this.providerD).owner.primaryEventSink, ((SessionSupplier)this.providerE).tracker(), ((RequestConfigSupplier)this.providerF).config(), (SignalCollector)this.providerB.get());
            }
            case 0: {
                return this.buildPackageInfo();
            }
        }
    }
    
    /**
     * Backs kind 0: copies the five supplied values into a new PackageDetails, deriving
     * packageName from the context and label from the request config.
     */
    public final PackageDetails buildPackageInfo() {
        final Context context = (Context)((ContextModule)this.providerC).get();
        final AdRequestConfig adRequestConfig = (AdRequestConfig)((RequestConfigSupplier)this.providerD).get();
        final PackageInfo packageInfo = (PackageInfo)this.providerB.get();
        final String tag = (String)this.providerE.get();
        final ClientInfo clientInfo = (ClientInfo)this.providerF.get();
        final PackageDetails packageDetails = new PackageDetails();
        packageDetails.context = context;
        packageDetails.packageName = context.getPackageName();
        packageDetails.label = adRequestConfig.label;
        packageDetails.packageInfo = packageInfo;
        packageDetails.tag = tag;
        packageDetails.clientInfo = clientInfo;
        return packageDetails;
    }
    
    public final SettingsTask buildSettings() {
        // A new OptionSet with byte 2 is created on each call.
        final OptionSet optionSet = new OptionSet((byte)2);
        final Context context = ((ContextModule)this.providerC).context();
        final ScheduledExecutorService service = (ScheduledExecutorService)this.providerD.get();
        final CallbackExecutor callbackExecutor = ExecutorHolder.instance;
        Guard.notNull(callbackExecutor);
        // The last three arguments come from three separate FlagModules: the threshold from
        // providerB, the secondary flag from providerE and the primary flag from providerF.
        return new SettingsTask(optionSet, context, service, callbackExecutor, ((FlagModule)this.providerB).flags.threshold, ((FlagModule)this.providerE).flags.options.secondaryEnabled, ((FlagModule)this.providerF).flags.options.primaryEnabled);
    }
    
    public final StatusTask buildStatus() {
        final StatusSource statusSource = (StatusSource)((ExecutorSupplier)this.providerC).get();
        final boolean primaryEnabled = ((FlagModule)this.providerD).flags.options.primaryEnabled;
        final CallbackExecutor callbackExecutor = ExecutorHolder.instance;
        Guard.notNull(callbackExecutor);
        // The payload in providerB's flag options is checked with Guard.notNull but is not passed
        // on; only providerD's primary flag and providerF's limit reach StatusTask.
        Guard.notNull(((FlagModule)this.providerB).flags.options.payload);
        final ScheduledExecutorService service = (ScheduledExecutorService)this.providerE.get();
        return new StatusTask(statusSource, primaryEnabled, callbackExecutor, service, ((FlagModule)this.providerF).limit());
    }

    /**
     * Backs kind 3: providerC gives the tracker, providerD's parent gives the name, and
     * providerE's parent supplies the state through createState.
     */
    public final RequestDetails buildRequest() {
        return new RequestDetails(((SessionSupplier)this.providerC).tracker(), ((SessionSupplier)this.providerD).parent.name, (SignalStore)this.providerB.get(), ((SessionSupplier)this.providerE).parent.createState(), (String)this.providerF.get());
    }

    /**
     * Backs kind 8; providerF must be a ConfigStateSupplier, and its get result is cast to
     * ConfigState.
     */
    public final SessionBuilder buildSession() {
        return new SessionBuilder(((ContextModule)this.providerC).context(), ((DetailsModule)this.providerD).details(), (RequestKeeper)this.providerB.get(), ((DispatcherSupplier)this.providerE).dispatcher(), (ConfigState)((ConfigStateSupplier)this.providerF).get());
    }
}
