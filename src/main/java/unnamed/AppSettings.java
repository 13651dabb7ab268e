package unnamed;

public class AppSettings { // SKELETON
}
