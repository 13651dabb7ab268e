package unnamed;

public class TextUtil { // SKELETON
}
