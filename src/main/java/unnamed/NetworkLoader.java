package unnamed;

public class NetworkLoader { // SKELETON
}
