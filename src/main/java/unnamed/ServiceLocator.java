/*
 * A single shared instance, built at class load, owns the one ViewObserverRegistry.
 */
package unnamed;

// The SDK's shared services.
public final class ServiceLocator {
    public static final ServiceLocator instance = new ServiceLocator();
    public final ViewObserverRegistry viewObservers = new ViewObserverRegistry();
}
