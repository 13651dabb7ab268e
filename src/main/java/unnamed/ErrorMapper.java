package unnamed;

public class ErrorMapper { // SKELETON
}
