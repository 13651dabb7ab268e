/*
 * An empty class declaring no fields or methods.
 */
package unnamed;

public class FormatInfo {
}
