package unnamed;

// A component as ServiceFactory2 reads it: the provider of its InfoSource.
public final class Components {
    public Object provider;

    public static Components lookup(Object component) {
        return (Components) component;
    }
}
