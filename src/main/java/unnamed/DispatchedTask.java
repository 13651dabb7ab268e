package unnamed;

public class DispatchedTask { // SKELETON
}
