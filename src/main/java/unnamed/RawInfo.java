package unnamed;

/** A message's layout: its default instance, the layout string and the objects it names. */
public class RawInfo {
    public final ProtoMessage defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawInfo(ProtoMessage defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
