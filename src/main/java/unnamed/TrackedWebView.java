package unnamed;

public class TrackedWebView { // SKELETON
}
