package unnamed;

public class ConfigModule { // SKELETON
}
