package unnamed;

public class DefaultParametersParser { // SKELETON
}
