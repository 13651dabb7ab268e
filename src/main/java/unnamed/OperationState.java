package unnamed;

public class OperationState { // SKELETON
}
