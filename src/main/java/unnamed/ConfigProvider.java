package unnamed;

public class ConfigProvider { // SKELETON
}
