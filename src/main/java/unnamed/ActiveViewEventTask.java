/*
 * Runnable that forwards a JSON payload to a JsBridge, with the constructor's argument order
 * choosing the action: (payload, listener) sets kind 0, which logs the payload and sends it as an
 * AFMA_updateActiveView message, while (listener, payload) sets kind 1, which dispatches it as an
 * onVideoEvent event.
 */
package unnamed;

import org.json.JSONObject;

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
        switch (kind) {
            default:
                AdLog.debug("Calling AFMA_updateActiveView(" + payload.toString() + ")");
                listener.sendMessage("AFMA_updateActiveView", payload);
                break;
            case 1:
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
