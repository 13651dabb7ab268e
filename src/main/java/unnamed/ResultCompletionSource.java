package unnamed;

public class ResultCompletionSource { // SKELETON
}
