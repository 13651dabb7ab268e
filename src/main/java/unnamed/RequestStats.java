package unnamed;

public class RequestStats { // SKELETON
}
