package unnamed;

public class CallbackFactory { // SKELETON
}
