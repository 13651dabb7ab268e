/*
 * An empty class; EventDispatcher keeps one as its buffer.
 */
package unnamed;

public class EventBuffer {
}
