package unnamed;

public class ValueBinding { // SKELETON
}
