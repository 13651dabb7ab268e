package unnamed;

public class ResponseTarget { // SKELETON
}
