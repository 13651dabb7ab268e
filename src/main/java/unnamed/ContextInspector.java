package unnamed;

public class ContextInspector { // SKELETON
}
