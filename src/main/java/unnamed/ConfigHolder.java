package unnamed;

// The ad config: reader gives the flags' values; service is the ad service it configures.
public class ConfigHolder {
    public static final ConfigHolder instance = new ConfigHolder(null);
    public final FlagHolder reader = FlagHolder.instance;
    public final ServiceHolder service;

    public ConfigHolder(ServiceHolder service) {
        this.service = service;
    }
}
