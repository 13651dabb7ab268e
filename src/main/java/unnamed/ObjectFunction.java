package unnamed;

public interface ObjectFunction { // SKELETON
}
