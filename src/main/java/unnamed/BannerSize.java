package unnamed;

public class BannerSize { // SKELETON
}
