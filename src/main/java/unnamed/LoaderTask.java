package unnamed;

public class LoaderTask { // SKELETON
}
