package unnamed;

public class ClientConnection { // SKELETON
}
