package unnamed;

public class DebugFlags { // SKELETON
}
