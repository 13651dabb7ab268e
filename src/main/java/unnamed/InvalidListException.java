package unnamed;

public class InvalidListException { // SKELETON
}
