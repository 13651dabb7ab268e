package unnamed;

public class ValidationResult { // SKELETON
}
