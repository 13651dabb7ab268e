package unnamed;

public class RefCounter { // SKELETON
}
