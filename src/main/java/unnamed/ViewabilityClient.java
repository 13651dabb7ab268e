package unnamed;

public interface ViewabilityClient { // SKELETON
}
