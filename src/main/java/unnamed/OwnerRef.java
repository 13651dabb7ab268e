package unnamed;

public class OwnerRef { // SKELETON
}
