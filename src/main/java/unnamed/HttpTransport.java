package unnamed;

public class HttpTransport { // SKELETON
}
