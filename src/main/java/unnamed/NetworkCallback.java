package unnamed;

public class NetworkCallback { // SKELETON
}
