package unnamed;

public class CodedInput { // SKELETON
}
