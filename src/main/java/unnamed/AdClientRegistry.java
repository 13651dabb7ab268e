package unnamed;

public class AdClientRegistry { // SKELETON
}
