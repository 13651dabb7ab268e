package unnamed;

// A body of bytes of the given length, sent before the rest.
public class SizedUploadBody extends UploadBody {
    public final ByteArrayBody head;
    public final int length;
    public final UploadBody rest;

    public SizedUploadBody(ByteArrayBody head, int length, UploadBody rest) {
        this.head = head;
        this.length = length;
        this.rest = rest;
    }
}
