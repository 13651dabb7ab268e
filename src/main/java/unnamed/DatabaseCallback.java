package unnamed;

public class DatabaseCallback { // SKELETON
}
