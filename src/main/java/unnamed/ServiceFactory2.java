/*
 * Supplier that builds a different object on each get call according to the type code fixed at
 * construction, using the provider as its source of a Context, runner, signal source or other
 * input. The provider is cast per case to the interface that case expects, so a type paired with
 * the wrong provider fails with ClassCastException. Most cases wrap their input in a new adapter;
 * type 17 passes the delegate's result straight through and type 19 returns a plain string.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;

public final class ServiceFactory2 implements ServiceSupplier
{
    public final byte type;
    public final ExecutorSupplier provider;
    
    public ServiceFactory2(final ExecutorSupplier provider, final byte type) {
        this.type = type;
        this.provider = provider;
    }
    
    /**
     * The holder is created first so the client can be given the holder itself in two argument
     * positions; state is set to 1 before the ServiceClient constructor runs, and the looper comes
     * from MobileAdsService's shared looper source.
     */
    public ClientHolder buildClient() {
        final Context context = ((ContextProvider)this.provider).getContext();
        final ClientHolder holder = new ClientHolder();
        holder.state = 1;
        final Looper looper = MobileAdsService.INSTANCE.looperSource.getLooper();
        holder.client = new ServiceClient(context, looper, holder, holder, (byte)2);
        return holder;
    }
    
    @Override
    public final Object get() {
        switch (this.type) {
            case 0: {
                // Types 0, 5, 23, 24 and 25 each wrap the provider's Context in a different class.
                return new ContextMonitor(((ContextProvider)this.provider).getContext());
            }
            case 1: {
                // Types 1, 2, 6 and 10 wrap the same runner in a RunnerAdapter and differ only in
                // the mode byte, 0 to 3.
                return new RunnerAdapter(((RunnerProvider)this.provider).get(), (byte)0);
            }
            case 2: {
                return new RunnerAdapter(((RunnerProvider)this.provider).get(), (byte)1);
            }
            case 3: {
                return new SignalAdapter((SignalSource)this.provider.get(), (byte)0);
            }
            case 4: {
                return new SourceAdapter((SignalSource)this.provider.get(), (byte)0);
            }
            case 5: {
                return new ContextAdapter(((ContextProvider)this.provider).getContext());
            }
            case 6: {
                return new RunnerAdapter(((RunnerProvider)this.provider).get(), (byte)2);
            }
            case 7: {
                return new SourceAdapter((OptionSet)this.provider.get(), (byte)1);
            }
            case 8: {
                return new TrackerAdapter((WorkTracker)this.provider.get(), (byte)1);
            }
            case 9: {
                // Resolves the module's component, looks up its lazy provider and pairs the info
                // it returns with the default TimeSource.
                final InfoSource info = (InfoSource)((LazyProvider)Components.lookup(((SignalModule)this.provider).component.resolve()).provider).get();
                final TimeSource timeSource = TimeSource.DEFAULT;
                return new SourceAdapter(new ValueBinding(timeSource, info, (byte)11), (byte)2);
            }
            case 10: {
                return new RunnerAdapter(((RunnerProvider)this.provider).get(), (byte)3);
            }
            case 11: {
                return new SignalAdapter((SignalSource)this.provider.get(), (byte)1);
            }
            case 12: {
                return new EngineWrapper(((RequestState)this.provider.get()).engine);
            }
            case 13: {
                final ListenerSet listeners = (ListenerSet)((ListenerProvider)this.provider).component.listener;
                // Types 13 to 16 bind a task to the callback executor; 15 and 16 build identical
                // bindings.
                return new ExecutorBinding(new ListenerTask(listeners, (byte)0), ExecutorHolder.CALLBACK);
            }
            case 14: {
                return new ExecutorBinding((FetchJob)this.provider.get(), ExecutorHolder.CALLBACK);
            }
            case 15: {
                return new ExecutorBinding((PendingResult)this.provider.get(), ExecutorHolder.CALLBACK);
            }
            case 16: {
                return new ExecutorBinding((PendingResult)this.provider.get(), ExecutorHolder.CALLBACK);
            }
            case 17: {
                return ((DelegatingProvider)this.provider).get();
            }
            case 18: {
                final RequestConfig config = ((RequestConfigSupplier)this.provider).getConfig();
                final AdUtilities utilities = MobileAdsService.INSTANCE.utilities;
                // Each call gets a fresh random UUID string as its identifier, a new empty
                // JSONObject and the "native" label.
                return new NativeRequest(UUID.randomUUID().toString(), config, "native", new JSONObject(), true);
            }
            case 19: {
                // Returns the package name string itself rather than a wrapper.
                final String packageName = ((ContextProvider)this.provider).getContext().getPackageName();
                Guard.notNull(packageName);
                return packageName;
            }
            case 20: {
                final Context context = ((ContextProvider)this.provider).getContext();
                final CallbackExecutor executor = ExecutorHolder.DEFAULT;
                Guard.notNull(executor);
                return new ContextTask(context, executor, (byte)1);
            }
            case 21: {
                return this.buildClient();
            }
            case 22: {
                return new StoreBinding(((StoreProvider)this.provider).get(), (byte)26);
            }
            case 23: {
                return new ContextCollector(((ContextProvider)this.provider).getContext());
            }
            case 24: {
                return new ContextInspector(((ContextProvider)this.provider).getContext());
            }
            case 25: {
                return new ContextProbe(((ContextProvider)this.provider).getContext());
            }
            case 26: {
                return new GroupCollector((SourceGroup)this.provider.get());
            }
            case 27: {
                return new ChannelCollector((ChannelSource)this.provider.get());
            }
            case 28: {
                return new SetCollector((Set)this.provider.get(), (byte)1);
            }
            default: {
                // Any type not listed, including 29 and above or a negative byte, ends up here.
                final CallbackExecutor executor = ExecutorHolder.DEFAULT;
                Guard.notNull(executor);
                return new ExecutorContextTask(executor, ((ContextProvider)this.provider).getContext(), (byte)0);
            }
        }
    }
}
