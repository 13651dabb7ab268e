package unnamed;

public class SimpleJson { // SKELETON
}
