package unnamed;

public class AdRelease { // SKELETON
}
