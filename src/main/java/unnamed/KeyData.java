package unnamed;

public class KeyData { // SKELETON
}
