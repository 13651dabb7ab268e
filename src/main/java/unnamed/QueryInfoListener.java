package unnamed;

public class QueryInfoListener { // SKELETON
}
