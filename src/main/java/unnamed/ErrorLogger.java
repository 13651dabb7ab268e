package unnamed;

public class ErrorLogger { // SKELETON
}
