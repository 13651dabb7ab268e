package unnamed;

public class PaidIdLifecycle { // SKELETON
}
