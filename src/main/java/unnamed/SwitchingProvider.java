/*
 * Builds one of two request-side objects on demand from a set of suppliers, chosen by a fixed mode
 * byte. Each get() call reads every supplier again and passes the results into a new object.
 * Whether those dependencies are shared between calls depends on the suppliers. The executor
 * argument arrives as Object and is cast once in the constructor.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public final class SwitchingProvider implements ServiceSupplier {
    public final byte mode;
    public final ContextSupplier firstProvider;
    public final ContextSupplier secondProvider;
    public final ContextSupplier thirdProvider;
    public final ExecutorSupplier fourthProvider;
    public final ExecutorSupplier executorProvider;
    public final ExecutorSupplier dependencyProvider;

    public SwitchingProvider(ContextSupplier firstProvider, ContextSupplier secondProvider, ContextSupplier thirdProvider, ContextSupplier fourthProvider, Object executorProvider, DataSupplier dependencyProvider, byte mode) {
        this.mode = mode;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.executorProvider = (ExecutorSupplier) executorProvider;
        this.dependencyProvider = dependencyProvider;
    }

    @Override
    public Object get() {
        // Mode 0 builds a RequestPipeline. Every other mode value falls to the default branch and
        // builds a SignalCollector, so no mode value goes unhandled.
        switch (mode) {
            case 0: {
                RequestStore deps = (RequestStore) firstProvider.get();
                RequestBuilder builder = (RequestBuilder) secondProvider.get();
                ResponseParser parser = (ResponseParser) thirdProvider.get();
                EventLogger logger = (EventLogger) fourthProvider.get();
                TaskRunner runner = (TaskRunner) executorProvider.get();
                AppComponent component = (AppComponent) dependencyProvider.get();
                // The three options are read through separate settings() calls on the component
                // supplied for this call.
                return new RequestPipeline(deps, builder, parser, logger, runner, component.settings().primaryOption(), component.settings().secondaryOption(), component.settings().tertiaryOption());
            }
            default: {
                FingerprintSource fingerprintManager = (FingerprintSource) firstProvider.get();
                RequestManager manager = (RequestManager) secondProvider.get();
                RequestStore store = (RequestStore) thirdProvider.get();
                EventLogger logger = (EventLogger) fourthProvider.get();
                ExecutorService executor = (ExecutorService) executorProvider.get();
                // Here the executor supplier's value is used as an ExecutorService, not a
                // TaskRunner.
                return new SignalCollector(fingerprintManager, manager, store, logger, executor, (AppComponent) dependencyProvider.get());
            }
        }
    }
}
