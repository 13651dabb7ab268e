package unnamed;

public class ResultSink { // SKELETON
}
