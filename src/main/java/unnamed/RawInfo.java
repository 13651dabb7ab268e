package unnamed;

/** A message's layout; of it only the default instance is kept, as fields are read by number. */
public class RawInfo {
    public final ProtoMessage defaultInstance;

    public RawInfo(ProtoMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
    }
}
