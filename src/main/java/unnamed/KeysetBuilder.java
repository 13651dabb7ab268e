package unnamed;

public class KeysetBuilder { // SKELETON
}
