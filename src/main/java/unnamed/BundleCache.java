package unnamed;

public class BundleCache { // SKELETON
}
