package unnamed;

public class ConnectionInfo { // SKELETON
}
