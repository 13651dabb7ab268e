package unnamed;

public class ConfigSource { // SKELETON
}
