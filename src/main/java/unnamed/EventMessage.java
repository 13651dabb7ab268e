/*
 * A protobuf-style message with one metrics field, written as field 1; the shared DEFAULT seeds
 * each builder.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

// Carries one batch of metrics (field 1).
public final class EventMessage extends ProtoMessage {
    static final EventMessage DEFAULT = new EventMessage();
    MetricsData metrics;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT);
    }

    /**
     * Every method number yields a fresh empty message, whichever method is asked for.
     */
    @Override
    public Object dispatch(int method) {
        return new EventMessage();
    }

    public void setMetrics(MetricsData metrics) {
        this.metrics = metrics;
    }

    @Override
    void writeTo(ByteArrayOutputStream out) {
        field(out, 1, metrics);
    }
}
