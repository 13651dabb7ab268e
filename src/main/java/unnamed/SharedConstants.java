/*
 * noDeclaredBrand is one shared BrandFailure built from zeros and null.
 */
package unnamed;

public class SharedConstants {
    public static final SniffFailure noDeclaredBrand = new BrandFailure(0, null, (byte) 0);
}
