/*
 * Holds the ScriptChannel it was built with as its messenger.
 */
package unnamed;

public class HtmlAdController {
    public final ScriptChannel messenger;

    public HtmlAdController(ScriptChannel messenger) {
        this.messenger = messenger;
    }
}
