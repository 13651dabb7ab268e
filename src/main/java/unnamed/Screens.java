package unnamed;

public class Screens { // SKELETON
}
