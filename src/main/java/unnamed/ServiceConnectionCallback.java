package unnamed;

public class ServiceConnectionCallback { // SKELETON
}
