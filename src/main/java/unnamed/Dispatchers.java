package unnamed;

public class Dispatchers { // SKELETON
}
