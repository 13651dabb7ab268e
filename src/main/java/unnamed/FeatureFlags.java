package unnamed;

public class FeatureFlags { // SKELETON
}
