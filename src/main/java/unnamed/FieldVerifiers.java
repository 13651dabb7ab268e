package unnamed;

public class FieldVerifiers { // SKELETON
}
