package unnamed;

public class KeySerializer { // SKELETON
}
