package unnamed;

public class BuilderText { // SKELETON
}
