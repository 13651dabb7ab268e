package unnamed;

public class SetBuilder { // SKELETON
}
