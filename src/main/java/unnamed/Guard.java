package unnamed;

public class Guard { // SKELETON
}
