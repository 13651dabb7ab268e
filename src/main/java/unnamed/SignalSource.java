package unnamed;

public class SignalSource { // SKELETON
}
