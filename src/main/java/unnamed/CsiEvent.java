/*
 * An event holding only its name, which CsiReporter sends as the action parameter.
 */
package unnamed;

public class CsiEvent {
    public final String name;

    public CsiEvent(String name) {
        this.name = name;
    }
}
