/*
 * Turns request params into an AdRequestParcel holding just their request time in milliseconds.
 */
package unnamed;

import android.content.Context;

public final class AdRequestConverter {
    public static AdRequestParcel convert(Context context, AdRequestParams params) {
        return new AdRequestParcel(params.requestTimeMillis);
    }
}
