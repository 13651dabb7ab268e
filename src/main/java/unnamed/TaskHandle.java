package unnamed;

public class TaskHandle { // SKELETON
}
