package unnamed;

import org.json.JSONObject;

// The ad's JavaScript side: messages and events sent to it.
public interface JsBridge {
    void sendMessage(String name, JSONObject payload);

    void dispatchEvent(String event, JSONObject payload);
}
