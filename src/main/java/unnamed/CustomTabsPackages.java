package unnamed;

public class CustomTabsPackages { // SKELETON
}
