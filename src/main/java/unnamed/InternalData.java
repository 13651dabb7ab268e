package unnamed;

public class InternalData { // SKELETON
}
