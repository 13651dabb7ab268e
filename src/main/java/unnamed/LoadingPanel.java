package unnamed;

public class LoadingPanel { // SKELETON
}
