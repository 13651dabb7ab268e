package unnamed;

public class Factory { // SKELETON
}
