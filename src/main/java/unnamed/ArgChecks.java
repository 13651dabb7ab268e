package unnamed;

public class ArgChecks { // SKELETON
}
