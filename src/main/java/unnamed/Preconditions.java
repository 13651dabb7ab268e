package unnamed;

public class Preconditions { // SKELETON
}
