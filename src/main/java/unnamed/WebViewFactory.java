package unnamed;

public interface WebViewFactory { // SKELETON
}
