/*
 * Two mutable fields, a state object and an OwnerRef, both null until set.
 */
package unnamed;

public final class StateHolder {
    public Object state;
    public OwnerRef owner;
}
