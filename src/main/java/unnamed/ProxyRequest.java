package unnamed;

public class ProxyRequest { // SKELETON
}
