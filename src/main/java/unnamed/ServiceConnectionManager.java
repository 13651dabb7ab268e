package unnamed;

public class ServiceConnectionManager { // SKELETON
}
