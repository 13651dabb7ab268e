package unnamed;

import android.os.Bundle;

import java.util.List;

// The ad request as the query-info generator gets it; of its fields only the request time is read.
public final class AdRequestParcel {
    public final long requestTimeMillis;

    public AdRequestParcel(long requestTimeMillis) {
        this.requestTimeMillis = requestTimeMillis;
    }

    public AdRequestParcel(int version, long l1, Bundle b1, int i1, List k1, boolean z1, int i2, boolean z2, Object o1, Object o2,
            Object o3, Object o4, Bundle b2, Bundle b3, List k2, Object o5, Object o6, boolean z3, Object o7, int i3, Object o8,
            List k3, int timeoutMs, Object o9, int i4, long requestTimeMillis, long l2, int i5) {
        this(requestTimeMillis);
    }
}
