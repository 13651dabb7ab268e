package unnamed;

public class BuilderChecks { // SKELETON
}
