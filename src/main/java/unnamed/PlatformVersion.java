package unnamed;

public class PlatformVersion { // SKELETON
}
