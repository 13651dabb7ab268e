package unnamed;

public class FieldVerifier { // SKELETON
}
