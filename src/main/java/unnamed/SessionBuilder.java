package unnamed;

public class SessionBuilder { // SKELETON
}
