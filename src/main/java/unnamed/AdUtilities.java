/*
 * Declares no members at all; code can refer only to the type.
 */
package unnamed;

public class AdUtilities {
}
