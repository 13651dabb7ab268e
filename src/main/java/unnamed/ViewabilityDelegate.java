package unnamed;

// The client ViewabilityProxy forwards to; status 4 means its service is enabled.
public interface ViewabilityDelegate extends ViewabilityClient {
}
