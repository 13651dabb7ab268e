package unnamed;

public class JsEngineException { // SKELETON
}
