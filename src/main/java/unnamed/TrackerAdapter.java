/*
 * Passes the WorkTracker and the kind byte straight to SourceAdapter's constructor and adds
 * nothing.
 */
package unnamed;

public final class TrackerAdapter extends SourceAdapter {
    public TrackerAdapter(WorkTracker tracker, byte kind) {
        super(tracker, kind);
    }
}
