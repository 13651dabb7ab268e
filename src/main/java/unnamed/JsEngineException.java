/*
 * A checked exception that carries only a message.
 */
package unnamed;

public class JsEngineException extends Exception {
    public JsEngineException(String message) {
        super(message);
    }
}
