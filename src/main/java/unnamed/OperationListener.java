package unnamed;

public class OperationListener { // SKELETON
}
