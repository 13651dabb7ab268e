package unnamed;

public class TaskPayload { // SKELETON
}
