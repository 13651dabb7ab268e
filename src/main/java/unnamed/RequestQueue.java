package unnamed;

public class RequestQueue { // SKELETON
}
