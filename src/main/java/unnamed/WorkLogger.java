package unnamed;

public class WorkLogger { // SKELETON
}
