package unnamed;

public class NetworkHandle { // SKELETON
}
