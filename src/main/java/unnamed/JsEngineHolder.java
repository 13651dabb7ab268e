package unnamed;

public class JsEngineHolder {
    public boolean released;

    public void release() {
        released = true;
    }
}
