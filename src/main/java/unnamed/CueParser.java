package unnamed;

public class CueParser { // SKELETON
}
