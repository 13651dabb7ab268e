package unnamed;

public class Checks { // SKELETON
}
