package unnamed;

public class AppLog { // SKELETON
}
