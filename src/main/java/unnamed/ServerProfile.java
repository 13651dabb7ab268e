package unnamed;

public class ServerProfile { // SKELETON
}
