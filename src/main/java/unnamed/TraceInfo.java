package unnamed;

/** A trace answer: the address traffic left from and its country. */
public final class TraceInfo {
    public final String ip, loc;

    /** kind: 0, the only one written. */
    public TraceInfo(String ip, String loc, byte kind) {
        this.ip = ip;
        this.loc = loc;
    }

    @Override
    public String toString() {
        return ip + " (" + loc + ")";
    }
}
