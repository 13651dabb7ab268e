package unnamed;

public class ConnectRequest { // SKELETON
}
