/*
 * Holds the collaborators a request pipeline is made of, from store and builder through parser,
 * logger and runner, plus three switches fixed at construction.
 */
package unnamed;

public final class RequestPipeline {
    public final RequestStore store;
    public final RequestBuilder builder;
    public final ResponseParser parser;
    public final EventLogger logger;
    public final TaskRunner runner;
    /**
     * Three independent flags; this class only stores them and does not act on them.
     */
    public final boolean primary;
    public final boolean secondary;
    public final boolean tertiary;

    public RequestPipeline(RequestStore store, RequestBuilder builder, ResponseParser parser, EventLogger logger, TaskRunner runner, boolean primary, boolean secondary, boolean tertiary) {
        this.store = store;
        this.builder = builder;
        this.parser = parser;
        this.logger = logger;
        this.runner = runner;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }
}
