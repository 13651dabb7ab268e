package unnamed;

public class LazyProvider { // SKELETON
}
