/*
 * A launch outcome with a single value, SUCCESS.
 */
package unnamed;

public enum LaunchResult {
    SUCCESS
}
