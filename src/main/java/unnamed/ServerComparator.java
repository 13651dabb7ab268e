package unnamed;

public class ServerComparator { // SKELETON
}
