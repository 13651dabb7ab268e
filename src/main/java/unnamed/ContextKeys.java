package unnamed;

public class ContextKeys { // SKELETON
}
