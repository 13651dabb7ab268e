package unnamed;

public class CsiTicker { // SKELETON
}
