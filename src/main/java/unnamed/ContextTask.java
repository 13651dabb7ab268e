package unnamed;

public class ContextTask { // SKELETON
}
