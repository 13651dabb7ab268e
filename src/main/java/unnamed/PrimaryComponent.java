/*
 * Holds the owner component and six collaborators in final fields that the constructor sets once;
 * it adds no behaviour of its own.
 */
package unnamed;

// A component built by ComponentBuilder from its owner and modules.
public class PrimaryComponent {
    public final ParentComponent owner;
    public final FactoryModule factory;
    public final StoreModule store;
    public final RegistryModule registry;
    public final TaskHub hub;
    public final ConfigModule config;
    public final SessionModule session;

    /**
     * The arguments are stored exactly as given, and nulls are not rejected here.
     */
    public PrimaryComponent(ParentComponent owner, FactoryModule factory, StoreModule store, RegistryModule registry, TaskHub hub, ConfigModule config, SessionModule session) {
        this.owner = owner;
        this.factory = factory;
        this.store = store;
        this.registry = registry;
        this.hub = hub;
        this.config = config;
        this.session = session;
    }
}
