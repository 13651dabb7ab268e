package unnamed;

public class ServiceHolder { // SKELETON
}
