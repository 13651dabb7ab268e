package unnamed;

public class ContextElement { // SKELETON
}
