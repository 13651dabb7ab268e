package unnamed;

public class GeneratorCall { // SKELETON
}
