package unnamed;

public class SourceAdapter { // SKELETON
}
