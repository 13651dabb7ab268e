package unnamed;

public interface ComponentProvider { // SKELETON
}
