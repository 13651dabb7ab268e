package unnamed;

public class RequestConfig { // SKELETON
}
