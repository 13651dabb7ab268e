package unnamed;

public class ClientSettings { // SKELETON
}
