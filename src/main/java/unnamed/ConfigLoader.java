package unnamed;

public class ConfigLoader { // SKELETON
}
