package unnamed;

public class QueryInfoGenerator { // SKELETON
}
