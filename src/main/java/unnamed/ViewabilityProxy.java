/*
 * ViewabilityClient that resolves its collaborators through LazyRef on each call. Status, name,
 * prepare, view creation and input events go straight to the ViewabilityDelegate. start instead
 * assembles an asynchronous chain from a fetch, a fallback for any Throwable and one or two
 * ProxyStep transforms, all given InlineExecutor.INSTANCE as their executor.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.InputEvent;
import android.view.View;

public final class ViewabilityProxy implements ViewabilityClient
{
    public final LazyRef primaryProvider;
    public final LazyRef delegateProvider;
    public final LazyRef signalProvider;
    public final boolean useSignalFlow;
    public final long timeoutMs;
    public final boolean enableFetch;
    public final boolean enableRetry;

    public ViewabilityProxy(LazyRef primaryProvider, LazyRef delegateProvider, LazyRef signalProvider,
            boolean useSignalFlow, long timeoutMs, boolean enableFetch, boolean enableRetry)
    {
        this.primaryProvider = primaryProvider;
        this.delegateProvider = delegateProvider;
        this.signalProvider = signalProvider;
        this.useSignalFlow = useSignalFlow;
        this.timeoutMs = timeoutMs;
        this.enableFetch = enableFetch;
        this.enableRetry = enableRetry;
    }

    @Override
    public final int getStatus() {
        return ((ViewabilityDelegate) this.delegateProvider.get()).getStatus();
    }

    @Override
    public final String getName() {
        return ((ViewabilityDelegate) this.delegateProvider.get()).getName();
    }

    @Override
    public final PendingResult prepareWithId(Context context, String sdkId, View adView)
    {
        return ((ViewabilityDelegate) this.delegateProvider.get()).prepareWithId(context, sdkId, adView);
    }

    @Override
    public final PendingResult prepare(Context context)
    {
        return ((ViewabilityDelegate) this.delegateProvider.get()).prepare(context);
    }

    @Override
    public final PendingResult createView(Context context, View adView, Activity activity)
    {
        return ((ViewabilityDelegate) this.delegateProvider.get()).createView(context, adView, activity);
    }

    @Override
    public final void onInputEvent(InputEvent inputEvent)
    {
        ((ViewabilityDelegate) this.delegateProvider.get()).onInputEvent(inputEvent);
    }

    @Override
    public final PendingResult start()
    {
        // The first branch needs delegate status 4, enableFetch and enableRetry together;
        // otherwise useSignalFlow decides between the other two branches.
        boolean isServiceEnabled = ((ViewabilityDelegate) this.delegateProvider.get()).getStatus() == 4;
        LazyRef signals = this.signalProvider;
        InlineExecutor inline = InlineExecutor.INSTANCE;
        if (isServiceEnabled && this.enableFetch && this.enableRetry)
        {
            // Signal fetch, with failures routed to Fallbacks.RETRY, after which ProxyStep kind 0
            // maps the result.
            return FutureUtils.transform(
                    FutureUtils.catching(FluentResult.from(((SignalSource) signals.get()).fetch()),
                            Throwable.class, Fallbacks.RETRY, inline),
                    new ProxyStep(this, (byte) 0), inline);
        }
        else if (this.useSignalFlow)
        {
            // Primary fetch, with failures routed to Fallbacks.PRIMARY, then ProxyStep kinds 2 and
            // 3 in that order, the second receiving the first's output.
            return FutureUtils.transform(
                    FutureUtils.transform(
                            FutureUtils.catching(FluentResult.from(((PrimarySource) this.primaryProvider.get()).fetch()),
                                    Throwable.class, Fallbacks.PRIMARY, inline),
                            new ProxyStep(this, (byte) 2), inline),
                    new ProxyStep(this, (byte) 3), inline);
        }
        else
        {
            // Signal fetch with Fallbacks.PLAIN and ProxyStep kind 1; the ProxyCallback is
            // registered as a listener on the same result that is returned to the caller.
            PendingResult result = FutureUtils.transform(
                    FutureUtils.catching(FluentResult.from(((SignalSource) signals.get()).fetch()),
                            Throwable.class, Fallbacks.PLAIN, inline),
                    new ProxyStep(this, (byte) 1), inline);
            result.addListener(new ProxyCallback(this, (byte) 28), inline);
            return result;
        }
    }
}
