package unnamed;

public class CueOutput { // SKELETON
}
