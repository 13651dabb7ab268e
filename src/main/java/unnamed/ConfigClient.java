package unnamed;

public class ConfigClient { // SKELETON
}
