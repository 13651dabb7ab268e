package unnamed;

public class RequestState { // SKELETON
}
