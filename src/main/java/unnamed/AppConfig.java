package unnamed;

public class AppConfig { // SKELETON
}
