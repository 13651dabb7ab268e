/*
 * Holds one shared ParametersParser for callers to reuse.
 */
package unnamed;

public final class ParserRegistry {
    public static final ParametersParser globalParser = new ParametersParser();
}
