package unnamed;

public class ConfigHolder { // SKELETON
}
