package unnamed;

public class ProviderTask { // SKELETON
}
