package unnamed;

/** An invalidation observer's entry in InvalidationMonitor.observerMap. */
public class ObserverEntry {
}
