package unnamed;

public class FutureHolder { // SKELETON
}
