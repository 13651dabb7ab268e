package unnamed;

public class SignalService { // SKELETON
}
