package unnamed;

public final class BooleanMarker {
    public final boolean value;

    public BooleanMarker(boolean value) { this.value = value; }
}
