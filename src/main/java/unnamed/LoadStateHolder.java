package unnamed;

public class LoadStateHolder { // SKELETON
}
