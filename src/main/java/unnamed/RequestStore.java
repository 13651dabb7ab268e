package unnamed;

public class RequestStore { // SKELETON
}
