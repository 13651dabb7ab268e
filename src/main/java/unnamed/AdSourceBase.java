/*
 * Holds no fields or methods, so it contributes only its type name.
 */
package unnamed;

public class AdSourceBase {
}
