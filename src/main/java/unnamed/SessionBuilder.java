/*
 * Bundles a context, package details, request keeper, tagged dispatcher and config state into one
 * object whose five fields are all final and set once by the constructor.
 */
package unnamed;

import android.content.Context;

public final class SessionBuilder {
    public final Context context;
    public final PackageDetails details;
    public final RequestKeeper keeper;
    public final TaggedDispatcher dispatcher;
    public final ConfigState state;

    public SessionBuilder(Context context, PackageDetails details, RequestKeeper keeper, TaggedDispatcher dispatcher, ConfigState state) {
        this.context = context;
        this.details = details;
        this.keeper = keeper;
        this.dispatcher = dispatcher;
        this.state = state;
    }
}
