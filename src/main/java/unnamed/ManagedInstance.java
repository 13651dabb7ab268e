package unnamed;

public class ManagedInstance { // SKELETON
}
