package unnamed;

public class SessionModule { // SKELETON
}
