/*
 * Holds one proxy object, fixed at construction, for whoever reads it.
 */
package unnamed;

public class ProxyHolder {
    public final Object proxy;

    public ProxyHolder(Object proxy) {
        this.proxy = proxy;
    }
}
