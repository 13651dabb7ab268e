package unnamed;

public class BooleanFlag { // SKELETON
}
