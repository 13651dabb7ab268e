package unnamed;

// A config request to the config service, sent by ConfigLoader.submit.
public final class ConfigRequest {
    public final ConfigClient client;
    public final String packageName;
    public final Policy policy;
    public final String tag;
    public final byte kind;

    public ConfigRequest(ConfigClient client, String packageName, Policy policy, String tag, byte kind) {
        this.client = client;
        this.packageName = packageName;
        this.policy = policy;
        this.tag = tag;
        this.kind = kind;
    }
}
