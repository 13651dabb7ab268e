/*
 * As an ExecutorSupplier it yields the AdRequestConfig; the remaining public fields are wiring
 * that callers read directly rather than through get().
 */
package unnamed;

import java.util.List;

public class RequestConfigSupplier implements ExecutorSupplier {
    public AdRequestConfig config;
    // What TaggedDispatcher kind 15 builds its requests from, and sends them with.
    public RequestBuilder requestBuilder;
    public Object requestInfo, settings, options, extras;
    public List signals;
    public ResponseTarget target;
    public RequestManager dispatcher;

    public List signals() {
        return signals;
    }

    /**
     * config() and getConfig() both return the same field as get(), under different names.
     */
    public AdRequestConfig config() {
        return config;
    }

    public AdRequestConfig getConfig() {
        return config;
    }

    public Object get() {
        return config;
    }
}
