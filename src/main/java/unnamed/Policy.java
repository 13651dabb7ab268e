package unnamed;

public class Policy { // SKELETON
}
