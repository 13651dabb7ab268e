package unnamed;

public class ProviderFactory { // SKELETON
}
