package unnamed;

public class Components { // SKELETON
}
