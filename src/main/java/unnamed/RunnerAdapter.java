package unnamed;

public class RunnerAdapter { // SKELETON
}
