package unnamed;

/** A key's value: its secret bytes. */
public final class KeyData {
    public final KeyBytes bytes;

    public KeyData(KeyBytes bytes) {
        this.bytes = bytes;
    }
}
