package unnamed;

public class TagMarker { // SKELETON
}
