package unnamed;

public class JsBridge { // SKELETON
}
