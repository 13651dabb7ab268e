package unnamed;

public class InitCallback { // SKELETON
}
