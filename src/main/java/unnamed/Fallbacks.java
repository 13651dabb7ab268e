package unnamed;

public class Fallbacks { // SKELETON
}
