package unnamed;

public class NamedMarker { // SKELETON
}
