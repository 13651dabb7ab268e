package unnamed;

public class ConfigState { // SKELETON
}
