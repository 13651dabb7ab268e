package unnamed;

import java.io.EOFException;

/**
 * Media bytes held in memory. Reads move position; peeks move only peekPosition, which a read
 * brings back to position.
 */
public class MediaInput {
    public final byte[] data;
    public int position;
    public int peekPosition;

    public MediaInput(byte[] data) {
        this.data = data;
    }

    public long getLength() {
        return data.length;
    }

    public long getPosition() {
        return position;
    }

    public long getPeekPosition() {
        return peekPosition;
    }

    // false (when allowed) if the input ends first; nothing is peeked then.
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws EOFException {
        if (peekPosition + length > data.length) {
            if (allowEndOfInput) {
                return false;
            }
            throw new EOFException();
        }
        System.arraycopy(data, peekPosition, target, offset, length);
        peekPosition += length;
        return true;
    }

    public void peek(byte[] target, int offset, int length) throws EOFException {
        peekFully(target, offset, length, false);
    }

    public void advancePeekPosition(int length) {
        peekPosition += length;
    }

    public void readFully(byte[] target, int offset, int length) throws EOFException {
        peekPosition = position;
        peek(target, offset, length);
        position = peekPosition;
    }
}
