package unnamed;

public class KeysetMessage { // SKELETON
}
