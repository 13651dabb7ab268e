/*
 * parse reads one value with JSONTokener, and plain converts it recursively, so objects and arrays
 * become LinkedHashMap and ArrayList at every depth.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/** Reads JSON text into maps, lists, strings, numbers, booleans and null; org.json does the reading. */
public final class JsonParser {
    /** Malformed text throws IllegalArgumentException. */
    public static Object parse(String text) {
        try {
            // nextValue reads only the first value and leaves what follows unchecked; for example,
            // "1 2" gives 1.
            return plain(new JSONTokener(text).nextValue());
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    static Object plain(Object value) throws JSONException {
        if (value instanceof JSONObject) {
            JSONObject o = (JSONObject) value;
            // A LinkedHashMap keeps the keys in the order that o.keys() yields them.
            Map<String, Object> map = new LinkedHashMap<>();
            for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, plain(o.get(key)));
            }
            return map;
        }
        if (value instanceof JSONArray) {
            JSONArray a = (JSONArray) value;
            List<Object> list = new ArrayList<>();
            // Each element goes through plain as well, so arrays nested inside arrays are
            // converted too.
            for (int i = 0; i < a.length(); i++) list.add(plain(a.get(i)));
            return list;
        }
        // JSONObject.NULL becomes Java null; strings, numbers and booleans pass through as
        // org.json gave them.
        return value == JSONObject.NULL ? null : value;
    }
}
