/*
 * Declares launch, which maps a string argument to a LaunchResult.
 */
package unnamed;

public interface TaskLauncher {
    LaunchResult launch(String argument);
}
