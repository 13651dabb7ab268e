package unnamed;

public class StateTarget { // SKELETON
}
