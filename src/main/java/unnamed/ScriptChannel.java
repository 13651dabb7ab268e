package unnamed;

import java.util.Map;
import org.json.JSONObject;

// The ad page's script side: events by name with a JSON payload, and message maps.
public interface ScriptChannel {
    void sendEvent(String event, JSONObject data);

    void postMessage(Map message);

    default void send(Map message) {
        postMessage(message);
    }
}
