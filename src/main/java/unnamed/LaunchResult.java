package unnamed;

public class LaunchResult { // SKELETON
}
