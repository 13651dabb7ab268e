package unnamed;

public class ComponentSource { // SKELETON
}
