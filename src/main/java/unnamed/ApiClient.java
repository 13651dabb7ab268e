package unnamed;

// A Google Play services API client (outside).
public interface ApiClient {
    void disconnect(String reason);
}
