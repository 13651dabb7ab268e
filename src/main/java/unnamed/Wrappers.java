package unnamed;

public class Wrappers { // SKELETON
}
