package unnamed;

public interface SdkInitializer { // SKELETON
}
