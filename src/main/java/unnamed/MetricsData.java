/*
 * Encodes a list of error entries as protobuf; each entry is written to its own buffer, then added
 * to the batch as a length-delimited field 1.
 */
package unnamed;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

/**
 * A batch of error entries, each one field 1 holding its type (1), time (2), count (3), message (4)
 * and the cause's stack trace (5).
 */
public final class MetricsData extends ProtoMessage {
    static final MetricsData DEFAULT = new MetricsData();
    public final ArrayList<ErrorEntry> entries = new ArrayList<>();

    public static MetricsBuilder newBuilder() {
        return new MetricsBuilder();
    }

    @Override
    public Object dispatch(int method) {
        // Ignores the method number and always returns a new empty batch.
        return new MetricsData();
    }

    @Override
    void writeTo(ByteArrayOutputStream out) {
        for (ErrorEntry e : entries) {
            // The entry's byte length must be known before it is written, so the entry is
            // assembled first.
            ByteArrayOutputStream entry = new ByteArrayOutputStream();
            field(entry, 1, e.type);
            field(entry, 2, e.elapsedRealtime);
            field(entry, 3, e.count);
            field(entry, 4, e.message);
            field(entry, 5, Log.getStackTraceString(e.cause));
            field(out, 1, entry.toByteArray());
        }
    }
}
