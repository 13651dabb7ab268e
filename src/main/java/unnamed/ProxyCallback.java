package unnamed;

public class ProxyCallback { // SKELETON
}
