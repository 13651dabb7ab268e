package unnamed;

public class SessionState { // SKELETON
}
