package unnamed;

/** An AES-GCM-SIV key: its value and the prefix its ciphertexts carry. */
public final class KeyData2 {
    public final KeyData keyValue;
    public final ByteSequence prefix;

    public KeyData2(KeyData keyValue, ByteSequence prefix) {
        this.keyValue = keyValue;
        this.prefix = prefix;
    }
}
