package unnamed;

public interface Lifecycle { // SKELETON
}
