package unnamed;

public class ProxyModule { // SKELETON
}
