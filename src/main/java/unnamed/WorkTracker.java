/*
 * An empty class; TrackerAdapter takes an instance and passes it to SourceAdapter.
 */
package unnamed;

public class WorkTracker {
}
