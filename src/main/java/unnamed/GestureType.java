package unnamed;

public class GestureType { // SKELETON
}
