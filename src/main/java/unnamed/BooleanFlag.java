package unnamed;

// An on/off ad flag, read from FlagHolder like every FlagKey.
public class BooleanFlag extends FlagKey {
    BooleanFlag(boolean defaultValue) {
        super(defaultValue);
    }

    public static BooleanFlag create(String name, boolean defaultValue) {
        return new BooleanFlag(defaultValue);
    }
}
