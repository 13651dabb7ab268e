package unnamed;

public class SourceProvider { // SKELETON
}
