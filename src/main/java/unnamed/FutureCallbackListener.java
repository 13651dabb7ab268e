package unnamed;

public class FutureCallbackListener { // SKELETON
}
