package unnamed;

public class PackageModule { // SKELETON
}
