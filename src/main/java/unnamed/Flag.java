package unnamed;

public class Flag { // SKELETON
}
