package unnamed;

public class OutputPrefixKind { // SKELETON
}
