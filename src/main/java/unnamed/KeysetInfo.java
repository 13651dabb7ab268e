package unnamed;

public class KeysetInfo { // SKELETON
}
