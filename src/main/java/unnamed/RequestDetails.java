package unnamed;

public class RequestDetails { // SKELETON
}
