package unnamed;

import java.io.ByteArrayOutputStream;

// The config each report request carries (ErrorReporter.defaultConfig, code 17).
public final class ReportConfig extends ProtoMessage {
    static final ReportConfig DEFAULT = new ReportConfig();
    int code;

    public static MessageBuilder newBuilder() {
        return new MessageBuilder(DEFAULT);
    }

    // Only built, so every method answers with a new message.
    @Override
    public Object dispatch(int method) {
        return new ReportConfig();
    }

    public void setCode(int code) {
        this.code = code;
    }

    @Override
    void writeTo(ByteArrayOutputStream out) {
        field(out, 1, code);
    }
}
