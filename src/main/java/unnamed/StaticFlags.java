package unnamed;

public class StaticFlags { // SKELETON
}
