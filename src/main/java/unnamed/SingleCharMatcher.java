package unnamed;

public class SingleCharMatcher { // SKELETON
}
