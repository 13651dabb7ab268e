package unnamed;

// The SDK's registry of view observers; StickyBannerView only looks it up.
public class ViewObserverRegistry {
}
