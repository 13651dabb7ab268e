package unnamed;

public class SignalStore { // SKELETON
}
