package unnamed;

public class SelectorVariant { // SKELETON
}
