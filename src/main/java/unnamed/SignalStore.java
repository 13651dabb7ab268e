/*
 * Has no state and no methods beyond the default constructor.
 */
package unnamed;

public class SignalStore {
}
