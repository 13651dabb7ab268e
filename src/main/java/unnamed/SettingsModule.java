package unnamed;

public class SettingsModule { // SKELETON
}
