/*
 * An empty class whose instances carry no state and offer only Object's methods.
 */
package unnamed;

public class TimingRecorder {
}
