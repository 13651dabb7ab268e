package unnamed;

public class BoxedState { // SKELETON
}
