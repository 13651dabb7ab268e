/*
 * An immutable group of what one named request carries; the constructor stores its arguments as
 * given, nulls included.
 */
package unnamed;

public final class RequestDetails {
    public final SessionTracker tracker;
    public final String name;
    public final SignalStore signals;
    public final RequestState state;
    public final String tag;

    public RequestDetails(SessionTracker tracker, String name, SignalStore signals, RequestState state, String tag) {
        this.tracker = tracker;
        this.name = name;
        this.signals = signals;
        this.state = state;
        this.tag = tag;
    }
}
