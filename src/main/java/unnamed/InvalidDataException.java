package unnamed;

public class InvalidDataException { // SKELETON
}
