/*
 * An empty class; ScheduledReporter keeps one as its queue.
 */
package unnamed;

public class RequestQueue {
}
