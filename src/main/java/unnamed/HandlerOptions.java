package unnamed;

public class HandlerOptions { // SKELETON
}
