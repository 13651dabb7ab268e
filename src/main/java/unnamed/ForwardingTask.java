package unnamed;

public class ForwardingTask { // SKELETON
}
