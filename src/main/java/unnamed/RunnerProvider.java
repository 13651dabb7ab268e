package unnamed;

public class RunnerProvider { // SKELETON
}
