package unnamed;

public class AdapterCreator { // SKELETON
}
