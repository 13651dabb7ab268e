/*
 * Wraps a URL string that is fixed at construction.
 */
package unnamed;

public class ResourceLocator {
    public final String url;

    public ResourceLocator(String url) {
        this.url = url;
    }
}
