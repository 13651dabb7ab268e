package unnamed;

public interface PageLoadListener { // SKELETON
}
