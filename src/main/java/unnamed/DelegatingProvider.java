package unnamed;

public class DelegatingProvider { // SKELETON
}
