package unnamed;

public class TextSplitter { // SKELETON
}
