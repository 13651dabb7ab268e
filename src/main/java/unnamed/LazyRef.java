package unnamed;

public class LazyRef { // SKELETON
}
