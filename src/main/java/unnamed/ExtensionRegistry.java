package unnamed;

public class ExtensionRegistry { // SKELETON
}
