package unnamed;

public class WebViewSupport { // SKELETON
}
