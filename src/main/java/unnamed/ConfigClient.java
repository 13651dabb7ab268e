package unnamed;

// The config service (Google Play services, outside): it takes the requests ConfigLoader sends.
public interface ConfigClient {
    void send(ConfigRequest request);
}
