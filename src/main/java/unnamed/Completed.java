package unnamed;

public class Completed { // SKELETON
}
