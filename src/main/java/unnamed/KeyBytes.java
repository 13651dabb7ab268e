package unnamed;

public class KeyBytes { // SKELETON
}
