package unnamed;

public class ComponentHolder { // SKELETON
}
