package unnamed;

public class ErrorDetails { // SKELETON
}
