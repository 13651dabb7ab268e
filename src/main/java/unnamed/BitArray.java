package unnamed;

// CacheState only allocates one; nothing reads it yet.
public class BitArray {
    public BitArray(byte[] data, int byteOffset, int bitOffset) {
    }
}
