package unnamed;

public class RestartTask { // SKELETON
}
