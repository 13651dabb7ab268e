package unnamed;

public class ProxyService { // SKELETON
}
