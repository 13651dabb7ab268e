package unnamed;

public class Unit { // SKELETON
}
