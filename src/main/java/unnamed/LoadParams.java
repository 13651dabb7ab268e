package unnamed;

public class LoadParams { // SKELETON
}
