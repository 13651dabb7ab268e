package unnamed;

public class ProxyHolder { // SKELETON
}
