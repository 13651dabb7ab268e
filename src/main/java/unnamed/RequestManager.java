package unnamed;

public class RequestManager { // SKELETON
}
