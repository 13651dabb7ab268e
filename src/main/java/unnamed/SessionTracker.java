package unnamed;

public class SessionTracker { // SKELETON
}
