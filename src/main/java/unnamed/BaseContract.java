package unnamed;

public interface BaseContract { // SKELETON
}
