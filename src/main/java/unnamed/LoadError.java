package unnamed;

public class LoadError { // SKELETON
}
