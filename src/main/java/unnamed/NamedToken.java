package unnamed;

// A unique marker object: only its identity counts.
public final class NamedToken {
    public NamedToken(String name, byte kind) {}
}
