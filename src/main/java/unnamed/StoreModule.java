/*
 * Defines no members beyond the implicit default constructor.
 */
package unnamed;

public class StoreModule {
}
