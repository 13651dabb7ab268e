package unnamed;

public class FrozenSet { // SKELETON
}
