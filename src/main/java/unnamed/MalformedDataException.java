package unnamed;

public class MalformedDataException { // SKELETON
}
