package unnamed;

// The ads SDK's client registry; its factory makes the query-info generator.
public final class AdClientRegistry {
    public static final AdClientRegistry INSTANCE = new AdClientRegistry();
    public final ClientFactory clientFactory = new ClientFactory();
}
