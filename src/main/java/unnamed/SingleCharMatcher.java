/*
 * Holds a single char, final and set once at construction.
 */
package unnamed;

public final class SingleCharMatcher {
    public final char c;

    public SingleCharMatcher(char c) { this.c = c; }
}
