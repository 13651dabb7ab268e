package unnamed;

public class ResponseListener { // SKELETON
}
