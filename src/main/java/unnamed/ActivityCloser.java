package unnamed;

public class ActivityCloser { // SKELETON
}
