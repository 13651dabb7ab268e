package unnamed;

public interface ConfigListener { // SKELETON
}
