package unnamed;

public class ApiFeature { // SKELETON
}
