package unnamed;

public class RegistryBuilder { // SKELETON
}
