package unnamed;

public interface CueFileParser { // SKELETON
}
