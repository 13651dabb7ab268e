package unnamed;

public class FragmentationFailure { // SKELETON
}
