package unnamed;

public final class ProtoConstants {
    // how deep messages may nest; the flat messages read here never nest
    public static final int limit = 100;
}
