package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.VpnService;

/**
 * The network an attempt runs over, outside the tunnel. first is the VpnService too: DataHolder.measureConnectTime
 * protects its probe sockets with it.
 */
public class NetworkHandle extends ObjectTriple {
    public final VpnService vpnService;
    public final Network network;
    public final NetworkCapabilities capabilities;

    public NetworkHandle(VpnService vpnService, Network network, NetworkCapabilities capabilities) {
        first = this.vpnService = vpnService;
        this.network = network;
        this.capabilities = capabilities;
    }

    /** The network beneath any VPN, or null when offline. */
    public static NetworkHandle capture(VpnService service) {
        ConnectivityManager cm = service.getSystemService(ConnectivityManager.class);
        Network[] all = cm.getAllNetworks();
        // the active network first; while a tun is up that is the VPN, and the one beneath is among the others
        for (int i = -1; i < all.length; i++) {
            Network n = i < 0 ? cm.getActiveNetwork() : all[i];
            NetworkCapabilities c = n == null ? null : cm.getNetworkCapabilities(n);
            if (c != null && !c.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) return new NetworkHandle(service, n, c);
        }
        return null;
    }

    public String id() {
        return network.toString();
    }

    public NetworkLoader loader() {
        return new NetworkLoader(network);
    }
}
