/*
 * A FlagKey subtype that only passes its default value up to FlagKey.
 */
package unnamed;

public class Flag extends FlagKey {
    public Flag(Object defaultValue) {
        super(defaultValue);
    }
}
