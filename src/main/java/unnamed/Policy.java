package unnamed;

// The ad request policy of a config request (ComponentFactory kind 7) and of ConfigMessage2.
public final class Policy extends ProtoMessage {
    static final Policy DEFAULT = new Policy();
    int majorValue, minorValue, mode;

    public static ProtoBuilder newBuilder() {
        return new ProtoBuilder(DEFAULT);
    }

    // Only built, so every method answers with a new message.
    @Override
    public Object dispatch(int method) {
        return new Policy();
    }

    public void setMajorValue(int majorValue) {
        this.majorValue = majorValue;
    }

    public void setMinorValue(int minorValue) {
        this.minorValue = minorValue;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
