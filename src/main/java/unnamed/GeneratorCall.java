package unnamed;

import android.content.Context;

// Loads the query-info generator: from Google Play services' remote module when that is forced (this
// machine has none, so null), else from the app's own client factory.
public final class GeneratorCall {
    final ClientFactory factory;

    public GeneratorCall(ClientFactory factory, Context context, AdapterCreator creator) {
        this.factory = factory;
    }

    public Object execute(Context context, boolean forceRemote) {
        return forceRemote || (Boolean) AdFlags.FORCE_DYNAMITE_LOADING_ENABLED.getValue() ? null : factory.get();
    }
}
