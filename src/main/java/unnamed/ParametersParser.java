package unnamed;

public class ParametersParser { // SKELETON
}
