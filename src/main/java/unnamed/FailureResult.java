/*
 * A WorkResult subtype that adds no state or behaviour.
 */
package unnamed;

public final class FailureResult extends WorkResult {
}
