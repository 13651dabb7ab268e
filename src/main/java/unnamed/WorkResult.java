package unnamed;

public class WorkResult { // SKELETON
}
