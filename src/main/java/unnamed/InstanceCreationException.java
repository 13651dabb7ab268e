package unnamed;

public class InstanceCreationException { // SKELETON
}
