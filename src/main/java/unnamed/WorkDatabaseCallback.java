package unnamed;

public class WorkDatabaseCallback { // SKELETON
}
