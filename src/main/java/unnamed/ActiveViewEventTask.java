package unnamed;

import org.json.JSONObject;

/**
 * The kind comes from constructor order. (payload, listener) sends AFMA_updateActiveView, and
 * (listener, payload) dispatches onVideoEvent.
 */
public final class ActiveViewEventTask implements Runnable
{
    public final byte kind;
    public final JSONObject payload;
    public final JsBridge listener;

    public ActiveViewEventTask(JSONObject payload, JsBridge listener) {
        this.kind = 0;
        this.payload = payload;
        this.listener = listener;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        JSONObject payload = this.payload;
        JsBridge listener = this.listener;
        switch (kind) {
            // Every kind other than 1 takes this branch, including 0.
            default:
                int verbosity = AdLog.verbosity;
                AdLog.debug("Calling AFMA_updateActiveView(" + payload.toString() + ")");
                listener.sendMessage("AFMA_updateActiveView", payload);
                break;
            case 1:
                RuntimeInfo runtimeInfo = AdRuntime.current;
                listener.dispatchEvent("onVideoEvent", payload);
                break;
        }
    }

    public ActiveViewEventTask(JsBridge listener, JSONObject payload) {
        this.kind = 1;
        this.listener = listener;
        this.payload = payload;
    }
}
