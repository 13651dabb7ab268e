package unnamed;

public class CallbackHolder { // SKELETON
}
