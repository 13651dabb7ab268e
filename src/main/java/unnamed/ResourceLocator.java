package unnamed;

public class ResourceLocator { // SKELETON
}
