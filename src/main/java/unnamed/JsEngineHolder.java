package unnamed;

// Holds a JavaScript engine, which is outside: there is nothing here to free.
public class JsEngineHolder {
    public void release() {
    }
}
