/*
 * A final ParametersParser subclass that adds nothing, so it behaves exactly as its parent.
 */
package unnamed;

public final class DefaultParametersParser extends ParametersParser {
}
