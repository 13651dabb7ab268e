package unnamed;

public class SuppressedReflection { // SKELETON
}
