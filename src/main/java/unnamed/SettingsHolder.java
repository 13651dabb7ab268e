package unnamed;

public interface SettingsHolder { // SKELETON
}
