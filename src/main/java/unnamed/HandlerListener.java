/*
 * A marker interface with no methods, the receiver that HandlerEvent.sendTo takes.
 */
package unnamed;

public interface HandlerListener {
}
