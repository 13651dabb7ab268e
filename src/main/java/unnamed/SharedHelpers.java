package unnamed;

import java.util.Map;
import org.json.JSONObject;

public final class SharedHelpers {
    // The neutral point (x 0, y 1, z 1) with extra coordinate 0; kind-28 TaggedDispatchers start as copies of it.
    public static final TaggedDispatcher defaultPoint;

    static {
        ProjectivePoint point = new ProjectivePoint();
        point.x = new long[10];
        point.y = new long[10];
        point.z = new long[10];
        point.y[0] = 1;
        point.z[0] = 1;
        defaultPoint = new TaggedDispatcher(null, point, new long[10], (byte) 28);
    }

    // Writes the map as one JSON object, nested maps and lists included, keys in the map's order.
    public static void appendMap(Map map, StringBuilder sb) {
        sb.append(new JSONObject(map));
    }
}
