package unnamed;

public class PendingCall { // SKELETON
}
