package unnamed;

public class ClientFactory { // SKELETON
}
