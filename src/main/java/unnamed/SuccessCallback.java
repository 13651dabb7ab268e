package unnamed;

public class SuccessCallback { // SKELETON
}
