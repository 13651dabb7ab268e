package unnamed;

public class EmptyTaskContext { // SKELETON
}
