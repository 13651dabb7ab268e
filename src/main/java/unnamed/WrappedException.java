package unnamed;

public class WrappedException { // SKELETON
}
