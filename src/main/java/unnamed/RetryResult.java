/*
 * A WorkResult subtype that adds no state; its type alone sets it apart.
 */
package unnamed;

public final class RetryResult extends WorkResult {
}
