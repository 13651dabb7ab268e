package unnamed;

public class AppServices { // SKELETON
}
