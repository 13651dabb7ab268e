package unnamed;

public class FactoryVariant { // SKELETON
}
