package unnamed;

public class AdUtilities { // SKELETON
}
