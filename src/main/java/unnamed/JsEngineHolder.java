package unnamed;

public class JsEngineHolder { // SKELETON
}
