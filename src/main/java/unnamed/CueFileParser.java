/*
 * Parses cue bytes from data, starting at offset and length bytes long, into output.
 */
package unnamed;

public interface CueFileParser {
    void parse(byte[] data, int offset, int length, CueOutput output);
}
