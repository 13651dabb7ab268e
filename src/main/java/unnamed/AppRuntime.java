package unnamed;

public class AppRuntime { // SKELETON
}
