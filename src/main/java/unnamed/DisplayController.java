package unnamed;

public class DisplayController { // SKELETON
}
