package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import java.util.List;

/** Checks the tracked specs' network constraints against the device's active network. */
public final class ConstraintTracker {
    public final Context context;
    public List<WorkSpecRecord> specs;

    // Constraints are read on demand, so neither the executor nor the callback is kept.
    public ConstraintTracker(Context context, Object taskExecutor, Object callback) {
        this.context = context;
    }

    public void setSpecs(List<WorkSpecRecord> specs) {
        this.specs = specs;
    }

    public boolean areConstraintsMet(String id) {
        ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
        NetworkInfo network = manager.getActiveNetworkInfo();
        boolean connected = network != null && network.isConnected();
        boolean metered = manager.isActiveNetworkMetered();
        for (WorkSpecRecord spec : specs) {
            int type = spec.networkType;
            // 1 needs nothing; 3 and 6 an unmetered, 4 a non-roaming, 5 a metered, others any connection
            if (spec.id.equals(id) && type != 1 && !(connected && (type == 3 || type == 6 ? !metered
                    : type == 4 ? !network.isRoaming() : type != 5 || metered))) {
                return false;
            }
        }
        return true;
    }
}
