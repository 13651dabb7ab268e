package unnamed;

public class FutureResultCallback { // SKELETON
}
