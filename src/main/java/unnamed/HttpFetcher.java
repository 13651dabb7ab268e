package unnamed;

public class HttpFetcher { // SKELETON
}
