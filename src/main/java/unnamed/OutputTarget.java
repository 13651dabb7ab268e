package unnamed;

public class OutputTarget { // SKELETON
}
