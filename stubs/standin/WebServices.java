// Stands in for the web services on 127.0.0.1: the trace service (/cdn-cgi/trace: ip= and loc= of the address the
// request leaves from, which is the live tunnel's exit, else the caller's own), the ISP lookup (/isp: JSON "asn" and
// "city" of that address), plain documents at their paths (server-list mirrors, the VPN Gate list), the speed test
// (/__down?bytes=N sends N bytes) and the diagnostics upload (a POST is kept in posted and answered 200).
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class WebServices {
    public final HttpServer server;
    /** Path to body. */
    public final Map<String, String> documents = new ConcurrentHashMap<>();
    /** Address to {loc, asn, city}. */
    public final Map<String, String[]> places = new ConcurrentHashMap<>();
    /** The bodies POSTed, in order. */
    public final List<String> posted = new CopyOnWriteArrayList<>();

    public WebServices() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    public String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    void answer(HttpExchange x) throws IOException {
        String path = x.getRequestURI().getPath(), exit = VpnServer.liveExit;
        if (x.getRequestMethod().equals("POST")) {
            posted.add(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            x.sendResponseHeaders(200, -1);
            x.close();
            return;
        }
        if (path.equals("/__down")) {
            byte[] down = new byte[Integer.parseInt(x.getRequestURI().getQuery().replace("bytes=", ""))];
            x.sendResponseHeaders(200, down.length);
            x.getResponseBody().write(down);
            x.close();
            return;
        }
        if (exit == null) exit = x.getRemoteAddress().getAddress().getHostAddress();
        String[] place = places.getOrDefault(exit, new String[] {"", "0", ""});
        String body = path.equals("/cdn-cgi/trace") ? "ip=" + exit + "\nloc=" + place[0] + "\n"
                : path.equals("/isp") ? "{\"asn\":" + place[1] + ",\"city\":\"" + place[2] + "\"}" : documents.get(path);
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        x.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : bytes.length);
        x.getResponseBody().write(bytes);
        x.close();
    }
}
