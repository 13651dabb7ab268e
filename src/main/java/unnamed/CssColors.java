package unnamed;

import android.graphics.Color;

// Colour values: rgb(r,g,b), rgba(r,g,b,a), #rrggbb, and the names android.graphics.Color knows.
public class CssColors {
    // css: alpha comes last (#rrggbbaa) and rgba's alpha runs 0 to 1; otherwise #aarrggbb and 0 to 255.
    public static int parseColor(String value, boolean css) {
        String v = TextCase.toLowerCase(value.replace(" ", ""));
        if (v.startsWith("rgb")) {
            String[] p = v.substring(v.indexOf('(') + 1, v.length() - 1).split(",");
            int alpha = p.length < 4 ? 255 : css ? Math.round(255 * Float.parseFloat(p[3])) : Integer.parseInt(p[3]);
            return Color.argb(alpha, Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        }
        if (css && v.length() == 9 && v.charAt(0) == '#') {
            int rgba = (int) Long.parseLong(v.substring(1), 16);
            return rgba >>> 8 | rgba << 24;
        }
        return Color.parseColor(v);
    }
}
