package unnamed;

public class JobQueue { // SKELETON
}
