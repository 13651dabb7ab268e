/*
 * Builds a new service object on each get call, choosing its type and arguments by caseId. The
 * three stored suppliers provide the context, an executor or request configuration, and a data
 * value. The two constructors differ only in argument order and store the same fields. Ids 0 and 2
 * build AdServiceImpl, 1 and 3 build AdDisplayService, and 4 and every other id build
 * ProxyService.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ServiceFactory implements ServiceSupplier {
    public final DataSupplier dataSupplier;
    public final ContextSupplier contextSupplier;
    public final ExecutorSupplier executorSupplier;
    /**
     * Any value outside 0 to 4, such as 5 or -1, selects the default branch.
     */
    public final byte caseId;

    public ServiceFactory(ContextSupplier contextSupplier, ExecutorSupplier executorSupplier, DataSupplier dataSupplier, byte caseId) {
        this.caseId = caseId;
        this.contextSupplier = contextSupplier;
        this.executorSupplier = executorSupplier;
        this.dataSupplier = dataSupplier;
    }

    public ServiceFactory(ContextSupplier contextSupplier, DataSupplier dataSupplier, ExecutorSupplier executorSupplier, byte caseId) {
        this.caseId = caseId;
        this.contextSupplier = contextSupplier;
        this.dataSupplier = dataSupplier;
        this.executorSupplier = executorSupplier;
    }

    @Override
    public final Object get() {
        switch (caseId) {
            case 0: {
                Context applicationContext = (Context) contextSupplier.get();
                // The data value is read directly from the supplier's value field, not through a
                // get call.
                AdLoaderSource loaderSource = (AdLoaderSource) dataSupplier.value;
                Executor callbackExecutor = (Executor) executorSupplier.get();
                return new AdServiceImpl(applicationContext, loaderSource, callbackExecutor, (byte) 1);
            }
            case 1: {
                Context context = (Context) contextSupplier.get();
                // For ids 1 and 3, the executor supplier must also be a RequestConfigSupplier, or
                // this cast throws ClassCastException.
                AdRequestConfig requestConfig = ((RequestConfigSupplier) executorSupplier).getConfig();
                AdSourceConfig sourceConfig = (AdSourceConfig) dataSupplier.value;
                // This branch takes its executor from the static holder instead of
                // executorSupplier, and checks it before use.
                CallbackExecutor callbackExecutor = ExecutorHolder.EXECUTOR;
                Preconditions.checkNotNull(callbackExecutor);
                return new AdDisplayService(context, requestConfig, sourceConfig, callbackExecutor);
            }
            case 2: {
                Context context = (Context) contextSupplier.get();
                AdSource adSource = (AdSource) dataSupplier.value;
                Executor executor = (Executor) executorSupplier.get();
                return new AdServiceImpl(context, adSource, executor, (byte) 2);
            }
            case 3: {
                Context context = (Context) contextSupplier.get();
                AdSource adSource = (AdSource) dataSupplier.value;
                RequestConfigSupplier requestConfigSupplier = (RequestConfigSupplier) executorSupplier;
                AdRequestConfig config = requestConfigSupplier.getConfig();
                // Only the context, the data value and the request configuration are passed on;
                // executorSupplier's get is never called in this branch.
                AdDisplayService service = new AdDisplayService(context, adSource, config);
                return service;
            }
            case 4: {
                Context context = (Context) contextSupplier.get();
                Executor executor = (Executor) executorSupplier.get();
                AdSourceBase sourceBase = (AdSourceBase) dataSupplier.value;
                // Case 4 and the default differ only in the byte passed to ProxyService, 0 versus
                // 1; likewise, AdServiceImpl gets 1 for id 0 and 2 for id 2.
                return new ProxyService(context, executor, sourceBase, (byte) 0);
            }
            default: {
                Context context = (Context) contextSupplier.get();
                Executor executor = (Executor) executorSupplier.get();
                AdSourceBase sourceBase = (AdSourceBase) dataSupplier.value;
                return new ProxyService(context, executor, sourceBase, (byte) 1);
            }
        }
    }
}
