package unnamed;

public class CueInfo { // SKELETON
}
