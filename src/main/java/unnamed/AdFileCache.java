package unnamed;

public class AdFileCache { // SKELETON
}
