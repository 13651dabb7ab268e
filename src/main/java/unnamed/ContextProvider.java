package unnamed;

public class ContextProvider { // SKELETON
}
