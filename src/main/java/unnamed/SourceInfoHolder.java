/*
 * Implementers hand out a lock object and a MediaTimeline through separate calls.
 */
package unnamed;

public interface SourceInfoHolder {
    Object getLock();

    MediaTimeline getTimeline();
}
