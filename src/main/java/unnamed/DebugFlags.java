package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Flags and markers shared by the library pieces, and the reader of the cached VPN Gate list. */
public final class DebugFlags {
    public static final DebugFlags INSTANCE = new DebugFlags();
    // The handle of a DispatchedTask while another thread has claimed it.
    public static final NamedMarker CLAIMED = new NamedMarker("CLAIMED", (byte) 5);
    /** Lets ScheduledTask update ad lifecycles; on unless switched off. */
    public boolean enabled = true;

    /**
     * Servers of the VPN Gate list, whose rows are HostName,IP,Score,Ping,Speed,CountryLong,CountryShort,...,
     * OpenVPN_ConfigData_Base64; lines starting with '*' or '#' and unreadable rows are skipped.
     */
    public static List<ServerInfo> parseServers(String csv) {
        List<ServerInfo> servers = new ArrayList<>();
        for (String line : csv.split("\n")) {
            String[] columns = line.trim().split(",");
            if (columns.length < 15 || line.startsWith("*") || line.startsWith("#")) continue;
            try {
                // the highest VPN Gate score ranks first; its public account is vpn/vpn
                servers.add(new ServerInfo("vpngate-" + columns[0], columns[6], -Double.parseDouble(columns[2]),
                        new String(Base64.decode(columns[columns.length - 1], Base64.DEFAULT), StandardCharsets.UTF_8), "vpn", "vpn", "vpngate"));
            } catch (RuntimeException malformed) {
            }
        }
        return servers;
    }
}
