/*
 * Builds one of two component types from the same module set, chosen by kind: 0 yields a
 * PrimaryComponent and any other value a SecondaryComponent. store and registry are checked with
 * BuilderChecks.requireSet before building, so they must be assigned first; config and session are
 * passed through as they stand, null included. Each build makes a new FactoryModule and TaskHub,
 * so repeated create calls do not share them.
 */
package unnamed;

public final class ComponentBuilder
{
    public final byte kind;
    public final ParentComponent owner;
    public StoreModule store;
    public RegistryModule registry;
    public ConfigModule config;
    public SessionModule session;

    public ComponentBuilder(ParentComponent owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    public final Object create() {
        switch (kind) {
            case 0: return buildPrimary();
            default: return buildSecondary();
        }
    }

    public PrimaryComponent buildPrimary() {
        BuilderChecks.requireSet(store, StoreModule.class);
        BuilderChecks.requireSet(registry, RegistryModule.class);
        FactoryModule factory = new FactoryModule((byte) 3);
        TaskHub hub = new TaskHub((byte) 23);
        return new PrimaryComponent(owner, factory, store, registry, hub, config, session);
    }

    public SecondaryComponent buildSecondary() {
        BuilderChecks.requireSet(store, StoreModule.class);
        BuilderChecks.requireSet(registry, RegistryModule.class);
        FactoryModule factory = new FactoryModule((byte) 3);
        TaskHub hub = new TaskHub((byte) 23);
        return new SecondaryComponent(owner, factory, store, registry, hub, config, session);
    }
}
