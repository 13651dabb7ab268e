package unnamed;

public class CsiReporter { // SKELETON
}
