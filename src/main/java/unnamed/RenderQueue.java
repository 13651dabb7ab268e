/*
 * An empty class; RenderTask and ScheduledReporter each hold one as their queue.
 */
package unnamed;

public class RenderQueue {
}
