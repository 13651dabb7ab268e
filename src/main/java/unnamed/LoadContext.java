package unnamed;

public class LoadContext { // SKELETON
}
