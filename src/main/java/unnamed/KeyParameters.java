package unnamed;

public class KeyParameters { // SKELETON
}
