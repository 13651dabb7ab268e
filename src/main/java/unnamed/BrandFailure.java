package unnamed;

public class BrandFailure { // SKELETON
}
