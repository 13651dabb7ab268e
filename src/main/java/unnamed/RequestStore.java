/*
 * An empty class; RequestPipeline keeps one as its store.
 */
package unnamed;

public class RequestStore {
}
