package unnamed;

public class QueryInfoCallback { // SKELETON
}
