package unnamed;

public interface Dispatcher { // SKELETON
}
