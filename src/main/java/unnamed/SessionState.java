/*
 * Holds one mutable flag, active, which is false until set.
 */
package unnamed;

public class SessionState {
    public boolean active;
}
