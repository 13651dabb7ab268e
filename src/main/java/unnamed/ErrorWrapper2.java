package unnamed;

public class ErrorWrapper2 { // SKELETON
}
