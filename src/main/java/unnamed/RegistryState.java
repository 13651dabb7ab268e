package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** A published registry state: a copy of the builder it was made from. */
public final class RegistryState extends RegistryBuilder {
    public static final RegistryState instance = new RegistryState(new RegistryBuilder((byte) 10));
    // whether the global registry was set up; MiscUtils.parseProtoParameters reads it
    public static final AtomicBoolean initialized = new AtomicBoolean();

    public RegistryState(RegistryBuilder builder) {
        super(builder);
    }
}
