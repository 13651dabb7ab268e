package unnamed;

public class ResponseParser { // SKELETON
}
