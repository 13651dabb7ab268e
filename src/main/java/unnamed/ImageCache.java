package unnamed;

public class ImageCache { // SKELETON
}
