package unnamed;

public class ServiceLocator { // SKELETON
}
