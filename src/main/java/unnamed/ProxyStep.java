package unnamed;

public class ProxyStep { // SKELETON
}
