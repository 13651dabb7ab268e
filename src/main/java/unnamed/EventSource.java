/*
 * Holds one EventCollector, fixed at construction.
 */
package unnamed;

public class EventSource {
    public final EventCollector collector;

    public EventSource(EventCollector collector) {
        this.collector = collector;
    }
}
