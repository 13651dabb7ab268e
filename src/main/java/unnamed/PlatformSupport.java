package unnamed;

public class PlatformSupport { // SKELETON
}
