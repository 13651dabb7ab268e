package unnamed;

public class HandlerListener { // SKELETON
}
