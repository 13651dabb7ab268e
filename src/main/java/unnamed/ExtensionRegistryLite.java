package unnamed;

public class ExtensionRegistryLite { // SKELETON
}
