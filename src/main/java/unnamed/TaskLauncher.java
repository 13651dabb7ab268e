package unnamed;

public interface TaskLauncher { // SKELETON
}
