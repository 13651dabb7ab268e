package unnamed;

public class ComponentStarter { // SKELETON
}
