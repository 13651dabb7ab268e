package unnamed;

public class Nullness { // SKELETON
}
