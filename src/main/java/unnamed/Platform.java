package unnamed;

public class Platform { // SKELETON
}
