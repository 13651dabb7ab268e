package unnamed;

public class MethodIndex { // SKELETON
}
