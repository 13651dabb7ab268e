package unnamed;

public class SignalModule { // SKELETON
}
