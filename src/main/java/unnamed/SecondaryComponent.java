/*
 * A PrimaryComponent built from the same seven parts, which are passed unchanged to its parent's
 * constructor; it adds nothing of its own.
 */
package unnamed;

public final class SecondaryComponent extends PrimaryComponent {
    public SecondaryComponent(ParentComponent owner, FactoryModule factory, StoreModule store, RegistryModule registry, TaskHub hub, ConfigModule config, SessionModule session) {
        super(owner, factory, store, registry, hub, config, session);
    }
}
