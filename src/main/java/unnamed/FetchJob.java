package unnamed;

public class FetchJob { // SKELETON
}
