package unnamed;

public class ApiClient { // SKELETON
}
