package unnamed;

public class CombinedSetView { // SKELETON
}
