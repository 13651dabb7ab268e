package unnamed;

public class HandlerEvent { // SKELETON
}
