/*
 * A single-method callback whose release takes no arguments and returns nothing.
 */
package unnamed;

public interface AdRelease {
    void release();
}
