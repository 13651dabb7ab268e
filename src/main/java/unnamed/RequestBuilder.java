package unnamed;

public class RequestBuilder { // SKELETON
}
