package unnamed;

public interface UrlFetcher { // SKELETON
}
