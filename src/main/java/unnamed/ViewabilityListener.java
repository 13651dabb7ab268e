package unnamed;

public class ViewabilityListener { // SKELETON
}
