package unnamed;

public class ContextProbe { // SKELETON
}
