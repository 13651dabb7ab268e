package unnamed;

public class Logger { // SKELETON
}
