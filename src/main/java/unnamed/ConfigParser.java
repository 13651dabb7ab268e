package unnamed;

public class ConfigParser { // SKELETON
}
