package unnamed;

public class TextCase { // SKELETON
}
