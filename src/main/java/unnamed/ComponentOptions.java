package unnamed;

public class ComponentOptions { // SKELETON
}
