package unnamed;

public class SettingsTask { // SKELETON
}
