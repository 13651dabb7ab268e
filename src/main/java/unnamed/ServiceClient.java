package unnamed;

public class ServiceClient { // SKELETON
}
