/*
 * Takes a feature name at construction but keeps nothing, so holds no state.
 */
package unnamed;

public final class ApiFeature {
    public ApiFeature(String name) {}
}
