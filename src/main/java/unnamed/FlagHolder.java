package unnamed;

public class FlagHolder { // SKELETON
}
