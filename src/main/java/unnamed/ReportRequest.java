/*
 * A two-field message whose builders start from DEFAULT; writeTo emits the config as field 1, then
 * the event as field 2, always in that order.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

// What ErrorReporter posts: the config (field 1) and the event with the batch (field 2).
public final class ReportRequest extends ProtoMessage {
    static final ReportRequest DEFAULT = new ReportRequest();
    ReportConfig config;
    EventMessage event;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT);
    }

    /**
     * As in ReportConfig, every call returns a fresh empty message, whatever the method number.
     */
    @Override
    public Object dispatch(int method) {
        return new ReportRequest();
    }

    public void setConfig(ReportConfig config) {
        this.config = config;
    }

    public void setEvent(EventMessage event) {
        this.event = event;
    }

    @Override
    void writeTo(ByteArrayOutputStream out) {
        field(out, 1, config);
        field(out, 2, event);
    }
}
