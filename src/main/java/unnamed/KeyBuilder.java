package unnamed;

public class KeyBuilder { // SKELETON
}
