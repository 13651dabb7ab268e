package unnamed;

public class WrappedObject { // SKELETON
}
