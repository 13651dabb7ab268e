package unnamed;

public class ScoreExtractor { // SKELETON
}
