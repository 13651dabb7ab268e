package unnamed;

public class SourceGroup { // SKELETON
}
