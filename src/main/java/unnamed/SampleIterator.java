/*
 * Walks the chunks of an MP4 sample table, pairing each chunk's file offset from a chunk offset
 * box with its samples-per-chunk count from an stsc box. The constructor positions both readers
 * past their headers; each advance then reads the next offset and, when the chunk index reaches
 * the next stsc entry, that entry's count.
 */
package unnamed;

public final class SampleIterator
{
    public int samplesInChunk;
    public long offset;
    public int nextChangeIndex;
    public final ByteReader stsc;
    public final ByteReader chunkOffsetsBox;
    public final boolean longOffsets;
    public final int chunkCount;
    public int remainingChanges;
    public int index;
    
    public SampleIterator(final ByteReader stsc, final ByteReader chunkOffsetsBox, final boolean longOffsets) throws MalformedDataException {
        this.stsc = stsc;
        this.chunkOffsetsBox = chunkOffsetsBox;
        this.longOffsets = longOffsets;
        // Offset 12 skips the box size, type, version and flags; the entry count follows.
        chunkOffsetsBox.setPosition(12);
        this.chunkCount = chunkOffsetsBox.readUnsignedIntToInt();
        stsc.setPosition(12);
        this.remainingChanges = stsc.readUnsignedIntToInt();
        // Reading first_chunk of the first entry leaves the reader at its samples-per-chunk field,
        // and nextChangeIndex starts at 0 so that field is read on chunk 0.
        Checks.require("first_chunk must be 1", stsc.readInt() == 1);
        this.index = -1;
    }
    
    public final boolean advance() {
        if (++this.index == this.chunkCount) {
            return false;
        }
        // longOffsets selects 64-bit entries over 32-bit ones.
        this.offset = (this.longOffsets ? chunkOffsetsBox.readUnsignedLong() : chunkOffsetsBox.readUnsignedInt());
        if (this.index == this.nextChangeIndex) {
            this.samplesInChunk = stsc.readUnsignedIntToInt();
            stsc.skipBytes(4);
            // first_chunk is one-based, hence minus one; entries starting at chunks 1 and 3 with
            // 10 and 5 samples give 10 for chunks 0 and 1, then 5 from chunk 2, after which -1
            // never matches.
            this.nextChangeIndex = ((--this.remainingChanges > 0) ? (stsc.readUnsignedIntToInt() - 1) : -1);
        }
        return true;
    }
}
