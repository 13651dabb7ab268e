/*
 * One method that returns an untyped object; callers cast the result, as the test does to
 * TrackedWebView.
 */
package unnamed;

public interface WebViewFactory {
    Object createVersionedWebView();
}
