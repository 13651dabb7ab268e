package unnamed;

public class FactoryModule { // SKELETON
}
