package unnamed;

public class ProxyBase { // SKELETON
}
