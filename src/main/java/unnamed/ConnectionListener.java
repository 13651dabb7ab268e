package unnamed;

public interface ConnectionListener { // SKELETON
}
