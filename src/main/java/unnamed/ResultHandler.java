package unnamed;

public interface ResultHandler { // SKELETON
}
