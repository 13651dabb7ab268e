package unnamed;

public class TaskRequest { // SKELETON
}
