package unnamed;

public class UpgradeStore { // SKELETON
}
