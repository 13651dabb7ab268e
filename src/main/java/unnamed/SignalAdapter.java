package unnamed;

public class SignalAdapter { // SKELETON
}
