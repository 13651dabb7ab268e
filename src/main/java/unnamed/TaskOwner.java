package unnamed;

public class TaskOwner { // SKELETON
}
