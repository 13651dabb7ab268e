package unnamed;

public class UnsafeAccess { // SKELETON
}
