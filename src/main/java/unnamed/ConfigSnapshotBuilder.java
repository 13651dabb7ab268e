package unnamed;

public class ConfigSnapshotBuilder { // SKELETON
}
