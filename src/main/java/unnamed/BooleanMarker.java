package unnamed;

public class BooleanMarker { // SKELETON
}
