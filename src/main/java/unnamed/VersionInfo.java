package unnamed;

public class VersionInfo { // SKELETON
}
