package unnamed;

public class ClientLog { // SKELETON
}
