package unnamed;

public class GestureController { // SKELETON
}
