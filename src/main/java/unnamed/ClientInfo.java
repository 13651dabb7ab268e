package unnamed;

public class ClientInfo { // SKELETON
}
