package unnamed;

public class UpgradeState { // SKELETON
}
