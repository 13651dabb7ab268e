package unnamed;

public class LoadListener { // SKELETON
}
