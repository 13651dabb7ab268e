/*
 * A KeyParser subtype that adds nothing to the name and function.
 */
package unnamed;

public final class KeyParserEntry extends KeyParser {
    public KeyParserEntry(String name, Object function) {
        super(name, function);
    }
}
