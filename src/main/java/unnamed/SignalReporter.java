package unnamed;

public class SignalReporter { // SKELETON
}
