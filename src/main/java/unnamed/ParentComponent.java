package unnamed;

public class ParentComponent { // SKELETON
}
