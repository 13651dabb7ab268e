package unnamed;

public class ContextAdapter { // SKELETON
}
