package unnamed;

public class WorkQueue { // SKELETON
}
