package unnamed;

public class ErrorWrapper { // SKELETON
}
