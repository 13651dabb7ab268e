package unnamed;

public class AdLoaderSource { // SKELETON
}
