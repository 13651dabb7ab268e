package unnamed;

public class ErrorEntry { // SKELETON
}
