package unnamed;

public class CallbackVariant { // SKELETON
}
