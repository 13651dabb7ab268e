package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** The VPN Gate list cached in vpngate.csv, fresh for an hour; made with a kind, it only holds a value. */
public final class ServerListCache {
    public File file;
    // kind 2 (DatabaseBuilder): start version -> TreeMap of end version -> Migration
    public Object migrations;
    // ComponentFactory kind 12: the CacheManager once it is kept
    public Object cached;

    public ServerListCache(byte kind) {
    }

    public ServerListCache(Context context) {
        file = new File(context.getNoBackupFilesDir(), "vpngate.csv");
    }

    public boolean isFresh() {
        return System.currentTimeMillis() - file.lastModified() < 3_600_000L;
    }

    /** A failed fetch leaves the old file; a new one is written whole (temp file, then rename). */
    public void refresh(HttpFetcher fetcher, int timeout) {
        File tmp = new File(file.getPath() + ".tmp");
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            out.write(fetcher.fetch(new URL(AppConfig.instance.vpnGateUrl), timeout, 16 << 20).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            AppLog.log("vpngate refresh failed: " + e.getMessage());
            return;
        }
        tmp.renameTo(file);
    }
}
