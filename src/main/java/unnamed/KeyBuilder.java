/*
 * Holds a StateMap, made new for each instance.
 */
package unnamed;

public class KeyBuilder {
    public final StateMap state = new StateMap();
}
