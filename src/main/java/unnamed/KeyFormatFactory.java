package unnamed;

/** The default registry's key serializer function. */
public final class KeyFormatFactory {
    public static final KeyFormatFactory INSTANCE = new KeyFormatFactory();
}
