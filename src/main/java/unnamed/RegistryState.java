package unnamed;

public class RegistryState { // SKELETON
}
