/*
 * Holds a request's id, config, format, JSON options and enabled flag in final fields set once by
 * the constructor.
 */
package unnamed;

import org.json.JSONObject;

public final class NativeRequest {
    public final String id;
    public final RequestConfig config;
    public final String format;
    public final JSONObject options;
    public final boolean enabled;

    public NativeRequest(String id, RequestConfig config, String format, JSONObject options, boolean enabled) {
        this.id = id;
        this.config = config;
        this.format = format;
        this.options = options;
        this.enabled = enabled;
    }
}
