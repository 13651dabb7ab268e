package unnamed;

// The ad process's runtime info, null until one is set.
public final class AdRuntime {
    public static RuntimeInfo current;
}
