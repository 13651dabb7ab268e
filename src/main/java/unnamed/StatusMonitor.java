/*
 * Holds no state and defines no methods.
 */
package unnamed;

public class StatusMonitor {
}
