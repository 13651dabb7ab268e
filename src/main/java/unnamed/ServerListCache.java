package unnamed;

public class ServerListCache { // SKELETON
}
