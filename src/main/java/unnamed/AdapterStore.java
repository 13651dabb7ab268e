package unnamed;

public class AdapterStore { // SKELETON
}
