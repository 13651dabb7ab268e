package unnamed;

public class StateMap { // SKELETON
}
