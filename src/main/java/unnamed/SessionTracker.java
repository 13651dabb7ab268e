/*
 * Has no fields or methods, so an instance carries only its identity.
 */
package unnamed;

public class SessionTracker {
}
