package unnamed;

public class ViewabilityDelegate { // SKELETON
}
