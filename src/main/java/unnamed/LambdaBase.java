package unnamed;

public class LambdaBase { // SKELETON
}
