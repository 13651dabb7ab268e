package unnamed;

public class ExitDetails { // SKELETON
}
