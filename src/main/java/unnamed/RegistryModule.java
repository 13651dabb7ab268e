package unnamed;

public class RegistryModule { // SKELETON
}
