package unnamed;

public class ConnectionFactory { // SKELETON
}
