package unnamed;

public class SignalTask { // SKELETON
}
