/*
 * Holds one TaskQueue, given at construction and never replaced.
 */
package unnamed;

public class ServiceHolder {
    public final TaskQueue queue;

    public ServiceHolder(TaskQueue queue) {
        this.queue = queue;
    }
}
