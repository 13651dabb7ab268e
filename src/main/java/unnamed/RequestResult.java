package unnamed;

public class RequestResult { // SKELETON
}
