package unnamed;

public class KeyParser { // SKELETON
}
