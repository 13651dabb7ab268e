package unnamed;

public class ResolvedServer { // SKELETON
}
