package unnamed;

public class ForegroundListener { // SKELETON
}
