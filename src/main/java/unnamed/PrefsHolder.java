package unnamed;

public class PrefsHolder { // SKELETON
}
