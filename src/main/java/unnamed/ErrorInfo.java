package unnamed;

public class ErrorInfo { // SKELETON
}
