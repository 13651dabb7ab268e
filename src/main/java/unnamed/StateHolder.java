package unnamed;

public class StateHolder { // SKELETON
}
