package unnamed;

public class CallbackDispatcher { // SKELETON
}
