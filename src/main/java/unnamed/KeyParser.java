package unnamed;

/** A parser registered under a type URL; function does the work. */
public class KeyParser {
    public final String name;
    public final Object function;

    public KeyParser(String name, Object function) {
        this.name = name;
        this.function = function;
    }
}
