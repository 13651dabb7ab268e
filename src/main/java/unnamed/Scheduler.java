package unnamed;

public class Scheduler { // SKELETON
}
