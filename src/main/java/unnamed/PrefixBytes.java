package unnamed;

public class PrefixBytes { // SKELETON
}
