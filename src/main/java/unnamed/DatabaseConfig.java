package unnamed;

public class DatabaseConfig { // SKELETON
}
