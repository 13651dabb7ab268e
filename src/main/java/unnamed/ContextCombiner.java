package unnamed;

public class ContextCombiner { // SKELETON
}
