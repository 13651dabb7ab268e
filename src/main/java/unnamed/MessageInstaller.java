package unnamed;

public interface MessageInstaller { // SKELETON
}
