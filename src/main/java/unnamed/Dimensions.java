/*
 * Immutable pair of integer width and height.
 */
package unnamed;

public final class Dimensions {
    public final int width;
    public final int height;

    public Dimensions(int w, int h) {
        this.width = w;
        this.height = h;
    }
}
