package unnamed;

public class PackageDetails { // SKELETON
}
