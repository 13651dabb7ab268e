package unnamed;

public class SniffFailure { // SKELETON
}
