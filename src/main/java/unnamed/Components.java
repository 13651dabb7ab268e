package unnamed;

import java.util.Objects;

// A component as ServiceFactory2 reads it: the provider of its InfoSource.
public final class Components {
    public Object provider;

    // A component must be there; it is used as it is.
    public static Components lookup(Object component) {
        return (Components) Objects.requireNonNull(component);
    }
}
