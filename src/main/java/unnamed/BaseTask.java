package unnamed;

public class BaseTask { // SKELETON
}
