package unnamed;

public class ServerInfo { // SKELETON
}
