package unnamed;

public class Internal { // SKELETON
}
