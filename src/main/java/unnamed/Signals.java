package unnamed;

public class Signals { // SKELETON
}
