package unnamed;

public class ElementPredicate { // SKELETON
}
