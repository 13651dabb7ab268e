package unnamed;

// Gives the SDK's config state.
public class ConfigProvider {
    final ConfigState state = new ConfigState();

    public ConfigState getConfigState() {
        return state;
    }
}
