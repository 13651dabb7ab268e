package unnamed;

// One log event for the Clearcut service (DispatchTask 25 sends it through logger).
public class ClearcutEvent {
    public ClearcutConnection logger;
    public byte[] payload;
    public int eventCode;
}
