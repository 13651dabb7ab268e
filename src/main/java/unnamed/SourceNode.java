package unnamed;

public class SourceNode { // SKELETON
}
