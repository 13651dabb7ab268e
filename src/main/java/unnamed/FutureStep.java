package unnamed;

public class FutureStep { // SKELETON
}
