package unnamed;

public class TagHolder { // SKELETON
}
