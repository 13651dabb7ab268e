package unnamed;

public class ContextModule { // SKELETON
}
