package unnamed;

import java.util.List;

import org.json.JSONObject;

// A sticky banner: its sizes (the first one is used) and the style of its "header" and "footer" bars.
public final class BannerSpec {
    public final List<BannerSize> sizes;
    public final JSONObject style;

    public BannerSpec(List<BannerSize> sizes, JSONObject style) {
        this.sizes = sizes;
        this.style = style;
    }
}
