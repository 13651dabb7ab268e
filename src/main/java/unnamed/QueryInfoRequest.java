package unnamed;

public class QueryInfoRequest { // SKELETON
}
