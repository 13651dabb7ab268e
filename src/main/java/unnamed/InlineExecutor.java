package unnamed;

public class InlineExecutor { // SKELETON
}
