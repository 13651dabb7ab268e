package unnamed;

public class OptionsProvider { // SKELETON
}
