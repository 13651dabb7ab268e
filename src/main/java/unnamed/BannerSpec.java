package unnamed;

public class BannerSpec { // SKELETON
}
