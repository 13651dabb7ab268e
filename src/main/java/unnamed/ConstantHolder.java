package unnamed;

// A part that needs no supplier.
public final class ConstantHolder extends ProviderFactory {
    public static final ConstantHolder DEFAULT = new ConstantHolder();
}
