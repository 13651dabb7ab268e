package unnamed;

public interface KeyManager { // SKELETON
}
